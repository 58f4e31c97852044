/*
 * Shows a retention dialog whose banner image depends on an integer type read from its arguments.
 * Tapping the close view or the banner logs an analytics event and then calls the listener's
 * cancel or confirm. Two seconds after the views are set up, the dialog loads an ad into its
 * container. The container is shown once the ad loads and hidden again if showing fails or once
 * the ad is reported. setListener should be called before the user taps; without a listener, taps
 * only log the event.
 */
package com.b.w.mobile.ui.core.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import crypto.StringCrypto
import analytics.AnalyticsTracker
import app.util.AppContextHolder
import util.hide
import util.show
import FenmeRa.AdLoadCallback
import adsdk.AdSdk
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogWechatLoginRetentionBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 微信登录挽留弹窗
 */
class WechatLoginRetentionDialog: BaseDialog<DialogWechatLoginRetentionBinding>() {

    /**
     * Stays null until setListener is called, so the click handlers use safe calls.
     */
    private var listener: OptListener? = null

    /**
     * Overwritten in initViews from the arguments. A value of 1 picks the first banner and any
     * other value picks the other one.
     */
    var dialogType = 0

    /**
     * Builds and returns a separate dialog and leaves this instance unchanged. The bundle key used
     * here must match the key read in initViews, or the type falls back to 1.
     */
    fun newInstance(type:Int): WechatLoginRetentionDialog {
        val dialog = WechatLoginRetentionDialog()
        val bundle = Bundle()
        bundle.putInt(StringCrypto.decrypt("", ""),type)
        dialog.arguments = bundle
        return dialog
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogWechatLoginRetentionBinding.inflate(inflater, container, false)

    override fun initViews() {
        // The default of 1 covers a missing key, and the elvis covers missing arguments. For
        // example, newInstance(2) gives dialogType 2, the other banner, and analytics events
        // ending in "2".
        dialogType = arguments?.getInt(StringCrypto.decrypt("", ""),1)?:1
        binding.closeView.setOnClickListener {
            // The event name joins the page name, a decrypted suffix and the type number.
            AnalyticsTracker.track(this.getPageName() +  StringCrypto.decrypt("", "")+dialogType)
            listener?.cancel()
        }

        if (dialogType == 1) {
            binding.bannerImage.setImageResource(R.drawable.retention_banner_type_one)
        } else {
            binding.bannerImage.setImageResource(R.drawable.retention_banner_type_other)
        }

        binding.bannerImage.setOnClickListener {
            AnalyticsTracker.track(this.getPageName() +  StringCrypto.decrypt("", "")+dialogType)
            listener?.confirm()
        }

        // Load the ad two seconds after the dialog is shown
        lifecycleScope.launch {
            // This runs in lifecycleScope, so if the lifecycle is destroyed during the delay, the
            // coroutine is cancelled and loadAd never runs.
            delay(2000)
            loadAd()
        }
    }

    override fun getPageName(): String = StringCrypto.decrypt("", "")

    override fun getDimAmount(): Float = 0.85f

    fun setListener(iOptListener: OptListener) {
        this.listener = iOptListener
    }

    fun loadAd() {
        // getDimension returns pixels as a float, and toInt truncates it. The lifecycle scope is
        // passed along so the SDK can tie its loading work to this dialog.
        AdSdk.getInstance().loadAdWithScope(1040,
            resources.getDimension(R.dimen.retention_ad_width).toInt(),
            resources.getDimension(R.dimen.retention_ad_height).toInt(),object: AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    show(binding.adContainer)

                    // A second call with the same slot value and separate slot dimensions. It
                    // reads resources through the application context rather than the dialog's
                    // own.
                    AdSdk.getInstance().loadAdForSlot(1040,
                        AppContextHolder.context!!.resources.getDimension(R.dimen.retention_ad_slot_width).toInt(),
                        AppContextHolder.context!!.resources.getDimension(R.dimen.retention_ad_slot_height).toInt())
                    // requireActivity throws if the dialog is no longer attached when the load
                    // callback arrives.
                    adFlyweight.showAd(requireActivity(),binding.adContainer,object: AdShowCallback {
                        override fun onAdShown() {

                        }

                        override fun onAdShowFailed(adError: ApiError) {
                            hide(binding.adContainer)

                        }

                        override fun onAdClosed() {
                        }

                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            ArgValidator.check("",
                                "",
                                uuid,
                                "",
                                "",
                                adId,
                                "",
                                "",
                                requestId)

                            // Once the ad is reported, the container is hidden again.
                            hide(binding.adContainer)

                        }

                    })

                }

                override fun onAdFailed() {
                }

            },lifecycleScope)
    }

    /**
     * confirm comes from a banner tap and cancel from a close tap. The click handlers here do not
     * dismiss the dialog themselves.
     */
    interface OptListener {
        fun confirm()
        fun cancel()
    }

}
