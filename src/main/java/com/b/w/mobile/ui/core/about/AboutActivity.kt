/*
 * Shows the about screen: the app icon, name and version, plus links that open WebActivity for the
 * user agreement, privacy policy and contact page. initView fills the views from AboutViewModel
 * and wires the click handlers. The two text links share onClick, which logs an analytics event
 * before opening its page. Repeated taps on the icon open a dialog with the app id, a numeric
 * device id and a device identifier, and its button copies that text to the clipboard.
 */
package com.b.w.mobile.ui.core.about

import Lddd411dLd0.A8cAcccc438_2
import PrefsHolder.Preferences
import analytics.AnalyticsTracker
import appinfo.AppIdContainer
import device.DeviceIds
import app.settings.DeviceInfo
import events.FCSubName
import report.EventReporter
import session.AppSession
import statusbar.StatusBarUtil

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ActivityAboutBinding
import com.b.w.mobile.ui.core.web.WebActivity

class AboutActivity : BaseActivity(),View.OnClickListener {
    override fun getPageName(): String = A8cAcccc438_2.A24Annnn8n("", "")
    /**
     * Counts icon taps since the dialog last opened. It is only reset when the dialog opens, so
     * taps made earlier on this screen still count.
     */
    var clickCount = 0
    override fun initView() {

        // The toolbar then gets a top margin equal to the status bar height, so it sits below the
        // status bar.
        StatusBarUtil.setStatusBarColor(this, Color.WHITE, true)
        (binding.flToolbar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                0,
                StatusBarUtil.getStatusBarHeight(this), 0, 0
        )
        binding.flToolbar.setup()
        // Each value is read once here, so later emissions from these flows do not update the
        // views.
        binding.ivIcon.setImageDrawable(viewModel.iconFlow.value)
        binding.tvAppName.text = viewModel.labelFlow.value
        binding.tvVersion.text = getString(
            R.string.about_version,
            viewModel.versionFlow.value
        )

        binding.tvContact.text = A8cAcccc438_2.A24Annnn8n("", "") + getString(R.string.contact_info)
        binding.tvUserAgreement.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)

        binding.tvContact.setOnClickListener {
            WebActivity.start(this@AboutActivity, A8cAcccc438_2.A24Annnn8n("", ""))
        }

        // the info dialog opens on the ninth tap in a row
        binding.ivIcon.setOnClickListener {
            if (clickCount > 7) {
                clickCount = 0
                val appId = AppIdContainer.appId
                AppSession.getInstance().getDeviceId()
                val deviceNumber = DeviceIds.getNumericId()
                AppSession.getInstance().getSessionId()
                // The same text is shown in the dialog and copied to the clipboard, so both always
                // match.
                val info =
                    A8cAcccc438_2.A24Annnn8n("", "") + appId + A8cAcccc438_2.A24Annnn8n("", "") + deviceNumber + A8cAcccc438_2.A24Annnn8n("", "") + DeviceInfo.Identity.identifier()
                AlertDialog.Builder(this@AboutActivity)
                    .setMessage(info)
                    .setNegativeButton(A8cAcccc438_2.A24Annnn8n("", "")) { dialog, which ->
                        val clipboard =
                            getSystemService(A8cAcccc438_2.A24Annnn8n("", "")) as ClipboardManager
                        // The clip label is null; only the info text is placed on the clipboard.
                        val clip = ClipData.newPlainText(null, info)
                        clipboard.setPrimaryClip(clip)
                        EventReporter.report("", "", FCSubName.COPY_INFO)
                    }
                    .create().show()
                Preferences.getInstance().put(A8cAcccc438_2.A24Annnn8n("", ""), false)
            } else {
                clickCount++
            }
        }
    }
    override val viewModel:AboutViewModel by viewModels()
    /**
     * Inflated on first access, so viewBinding and initView work on one instance.
     */
    private val binding:ActivityAboutBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAboutBinding.inflate(layoutInflater)
    }
    override val viewBinding: ActivityAboutBinding get() {
        return  binding
    }

    /**
     * The clicked view is compared against the two bound links; any other view falls through to
     * the empty branch.
     */
    override fun onClick(v: View?) {
        when(v){
            binding.tvUserAgreement -> {
                AnalyticsTracker.logEvent(
                    "${getPageName()}${A8cAcccc438_2.A24Annnn8n("", "")}")
                WebActivity.start(
                        this@AboutActivity,
                        getString(R.string.user_agreement_url)
                )
            }
            binding.tvPrivacyPolicy -> {
                AnalyticsTracker.logEvent(
                    "${getPageName()}${A8cAcccc438_2.A24Annnn8n("", "")}")
                WebActivity.start(
                        this@AboutActivity,
                        getString(R.string.privacy_policy_url)
                )
            }
            else ->{}
        }
    }
    /**
     * Builds the same identifier string as the icon dialog and writes it to the debug log instead
     * of showing it.
     */
    fun logDeviceInfo() {
        val appId = AppIdContainer.appId
        AppSession.getInstance().getDeviceId()
        val deviceNumber = DeviceIds.getNumericId()
        AppSession.getInstance().getSessionId()
        val info = A8cAcccc438_2.A24Annnn8n("", "") + appId +
                A8cAcccc438_2.A24Annnn8n("", "") + deviceNumber +
                A8cAcccc438_2.A24Annnn8n("", "") + DeviceInfo.Identity.identifier()
        Log.d(A8cAcccc438_2.A24Annnn8n("", ""), A8cAcccc438_2.A24Annnn8n("", "") + info)
    }
}
