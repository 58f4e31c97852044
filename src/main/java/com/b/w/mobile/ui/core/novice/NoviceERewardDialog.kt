package com.b.w.mobile.ui.core.novice

import adsdk.AdSdk
import store.NoviceRecordStore
import model.AdRecord
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.Tracking
import app.error.ApiError
import strings.StringLookup
import events.Display
import app.util.text.MessageDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceERewardDialog : Fragment() {

    private class ShowAdTask(
        private val adFlyweight: AdAdapter,
        private val dialog: NoviceERewardDialog,
    ) {
        suspend fun show() {
            delay(1000L)

            val activity = dialog.requireActivity()
            val layout = dialog.binding.layout

            adFlyweight.showAd(activity, layout, ShowCallback(dialog))
        }

        private class ShowCallback(
            private val dialog: NoviceERewardDialog,
        ) : AdShowCallback {
            override fun onAdShown() {
                dialog.adLoadingProgressDialog.dismissAllowingStateLoss()
                dialog.onNoviceRewardImg()
                Tracking.trackShow(dialog.getPageName() + StringLookup.lookup("", ""))

                dialog.lifecycleScope.launch {
                    delay(13200)
                    dialog.sendReadComplete()
                }
            }

            override fun onAdShowFailed(adError: ApiError) {
                dialog.adLoadingProgressDialog.dismissAllowingStateLoss()

                MessageDispatcher.dispatch("", "", Display.SHOW_FAILED)
                dialog.binding.button.isClickable = true
            }

            override fun onAdClicked() {
                Tracking.trackEvent(dialog.getPageName() + StringLookup.lookup("", ""))
            }

            override fun onAdReported(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String,
            ) {
                ArgValidator.validateReport("", "", uuid, "", "", adId, "", "", requestId)
                Tracking.trackReport(dialog.getPageName() + StringLookup.lookup("", ""))

                NoviceRecordStore.config = AdRecord(uuid, slotId, platformId, adId, price, adActivityTime)

                AdSdk.AdSlotRegistry.current().loadAd(1020)
            }
        }

    }
}
