/*
 * Hosts a web page in a WebFragment inside an activity with a toolbar. The companion's start
 * method packs a url, a load mode and an optional byte array into intent extras. initView reads
 * those extras back, creates the fragment, registers this activity as its page listener and adds
 * it to the container. The fragment's callbacks then set the toolbar title, show and hide the
 * loading indicator and log errors. Back presses check the fragment before leaving, and when a
 * boolean extra is set an ad is loaded into the ad container.
 */
package com.b.w.mobile.ui.core.web

import MelneNex.LoadModes
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import analytics.AnalyticsLogger
import diagnostics.DiagnosticsHub
import events.AnalyticsEvents
import statusbar.StatusBarHelper
import strings.StringDecoder
import MelneNex.WebPageListener
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ActivityWebBinding
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class WebActivity : BaseActivity(), WebPageListener {

    /**
     * Inflated once on first access; viewBinding always returns this same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWebBinding.inflate(layoutInflater)
    }
    override val viewBinding: ActivityWebBinding
        get() = binding

    override val viewModel: BaseViewModel by viewModels()

    override fun getPageName(): String = StringDecoder.decode("", "")

    private var fragment: WebFragment? = null

    override fun initView() {
        setWindowFlagsAndBackTabs(StringDecoder.decode("", ""))
        // Push the toolbar below the status bar
        val toolbarParams = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        toolbarParams.setMargins(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)

        StatusBarHelper.setStatusBarColor(this, android.graphics.Color.WHITE, true) // 這裡套進白色

        binding.toolbar.showSpBackButtomAndSetFloatingColor()

        // A missing url becomes an empty string and a missing mode becomes 0, so the fragment is
        // still created when extras are absent.
        val url = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val int = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        val byteArray: ByteArray? = intent.getByteArrayExtra(StringDecoder.decode("", ""))

        // Kept in a field so onBackPressed can query it later.
        fragment = WebFragment.newInstance(url, int, byteArray)
        fragment?.setPageListener(this)

        // commitAllowingStateLoss lets the add go ahead even after state has been saved, though
        // the transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.Bvvv1942vBv, fragment!!)
            .commitAllowingStateLoss()

        DiagnosticsHub.Logger.reverseMap(StringDecoder.decode("", "") + binding.toolbar.background)
        val showAdIcon = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        if (showAdIcon) {
            // The ad is shown only on success; failure is silently ignored.
            AdLoader.AdSlotRegistry.instance().load(1020, callback = object : AdLoadCallback {
                override fun onAdLoaded(ad: AdAdapter) {
                    ad.show(this@WebActivity, viewBinding.adContainer, null)
                }
                override fun onAdFailed() { }
            }, scope = lifecycleScope)
        }
    }

    override fun onError(exception: Exception) {
        AnalyticsLogger.dispatch("", "", AnalyticsEvents.ERROR)
    }

    override fun onReceivedTitle(title: String?) {
        binding.toolbar.title = title
    }

    override fun onPageStarted(url: String?) {
        showLoading()
    }

    override fun onPageFinished(url: String?) {
        hideLoading()
    }

    override fun isPageTrackingEnabled(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // The fragment gets the back press first; only leave when it did not consume it
        if (fragment?.isWebReady() != true) {
            super.onBackPressed()
        }
    }

    companion object {
        // The wallets' names for opening a page.
        fun open(context: Context, url: String) = start(context, url)

        fun startActivity(context: Context, url: String) = start(context, url)

        @JvmStatic
        fun start(
            context: Context,
            url: String,
            needInternal: Boolean = false,
            byteArray: ByteArray? = null
        ) {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), url)
                putExtra(StringDecoder.decode("", ""), if (needInternal) LoadModes.MODE_LOAD else LoadModes.MODE_BLOCK)
                putExtra(StringDecoder.decode("", ""), byteArray)
            }
            context.startActivity(intent)
        }
    }
}
