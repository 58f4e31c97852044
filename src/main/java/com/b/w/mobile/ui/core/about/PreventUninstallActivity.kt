/*
 * Shows a full-screen page that logs analytics, loads one ad into a container and reacts to four
 * tappable controls. initView places the status bar view, wires all clicks to this activity and
 * starts the ad request. The ad callbacks only log events, each labelled with the page name plus a
 * StringTable suffix. Every click logs and then finishes the activity. Before finishing, the
 * privacy text opens a web page and the uninstall button calls AppInfo.openUninstallSettings.
 */
package com.b.w.mobile.ui.core.about

import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import analytics.AnalyticsTracker
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.databinding.ActivityPreventUninstallBinding
import app.error.ApiError
import statusbar.StatusBarUtils
import strings.StringTable
import app.util.AppInfo
import ZenleRel.WebLauncher

class PreventUninstallActivity : BaseActivity(), View.OnClickListener  {
    /**
     * Uses the base view model directly, since this page holds no screen state of its own.
     */
    override val viewModel: BaseViewModel by viewModels()
    override val viewBinding: ActivityPreventUninstallBinding by lazy { ActivityPreventUninstallBinding.inflate(layoutInflater) }

    /**
     * Serves as the prefix for every analytics label sent from this page.
     */
    override fun getPageName(): String = StringTable.encodeText("", "")

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor(StringTable.encodeText("", "")), true)

        val layoutParams = viewBinding.statusBarView.layoutParams as ConstraintLayout.LayoutParams
        // The top margin equals the status bar height, so statusBarView starts below the system
        // bar; the params object is changed in place before setup runs.
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        viewBinding.statusBarView.setup()

        viewBinding.closeButton.setOnClickListener(this)
        viewBinding.privacyText.setOnClickListener(this)
        viewBinding.cancelButton.setOnClickListener(this)
        viewBinding.uninstallButton.setOnClickListener(this)

        AnalyticsTracker.trackPageView(getPageName() + StringTable.encodeText("", ""))
        // Requests slot 1020 and passes lifecycleScope, which is cancelled when this activity is
        // destroyed.
        AdLoader.get().loadAd(1020, callback = object : AdLoadCallback {
            // A failed load is only logged; nothing retries, so adContainer stays empty.
            override fun onAdFailed() {
                AnalyticsTracker.trackAdLoad(getPageName() + StringTable.encodeText("", ""))
            }

            override fun onAdLoaded(adFlyweight: AdAdapter) {
                AnalyticsTracker.trackAdLoad(getPageName() + StringTable.encodeText("", ""))
                // Casting adContainer throws if the layout declares it as a different view type.
                adFlyweight.show(this@PreventUninstallActivity, viewBinding.adContainer as ConstraintLayout, object : AdShowCallback {
                    override fun onAdClosed() {
                        AnalyticsTracker.trackAdClose(getPageName() + StringTable.encodeText("", ""))
                    }

                    override fun onAdShown() {
                        AnalyticsTracker.trackAdShow(getPageName() + StringTable.encodeText("", ""))
                    }

                    // A failed show is logged through trackAdShow like a successful one; only the
                    // label suffix tells them apart.
                    override fun onAdShowFailed(adError: ApiError) {
                        AnalyticsTracker.trackAdShow(getPageName() + StringTable.encodeText("", ""))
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
                        // Of the reported values, only uuid, adId and requestId go to the
                        // validator; slot, platform, price and time are dropped.
                        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
                        AnalyticsTracker.trackAdReport(getPageName() + StringTable.encodeText("", ""))
                    }
                })
            }
        }, scope = lifecycleScope)
    }

    override fun onClick(v: View?) {
        // Matches by view equality; a null view or any other view falls through every branch and
        // nothing happens.
        when(v) {
            viewBinding.closeButton -> {
                AnalyticsTracker.trackClick(getPageName() + StringTable.encodeText("", ""))
                finish()
            }
            viewBinding.privacyText -> {
                // The page is opened before finish, so closing the web page does not return here.
                WebLauncher.openPage(this)
                AnalyticsTracker.trackClick(getPageName() + StringTable.encodeText("", ""))
                finish()
            }
            viewBinding.cancelButton -> {
                AnalyticsTracker.trackClick(getPageName() + StringTable.encodeText("", ""))
                finish()
            }
            viewBinding.uninstallButton -> {
                AnalyticsTracker.trackClick(getPageName() + StringTable.encodeText("", ""))
                // Opened from this activity's context, which is then finished so the page does not
                // stay behind the settings screen.
                AppInfo.openUninstallSettings(this)
                finish()
            }
        }
    }

}
