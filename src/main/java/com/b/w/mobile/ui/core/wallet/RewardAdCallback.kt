/*
 * Handles the wallet's rewarded ad: a loaded ad is shown in the fragment's ad container, and a
 * reported ad records the reward. On a report, the code sets the task manager's zero time and
 * publishes a FlowEvent on the application-scoped bus. It then disables the watch button and opens
 * a completion dialog that loads a second ad. A load failure is logged and clears the loading
 * state, but a show failure is only logged.
 */
package com.b.w.mobile.ui.core.wallet

import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import CalteRio.ActivityBinder
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import common.AnalyticsEvent
import app.wallet.withdraw.FlowEvent
import session.SessionTimer
import task.TaskManager
import util.TimeUtils
import strings.StringTable
import app.util.text.MessageDispatcher
import app.util.MILLIS_PER_DAY

class RewardAdCallback(
    private val fragment: WalletFragment
) : AdLoadCallback, AdShowCallback {

    override fun onAdLoaded(adAdapter: AdAdapter) {
        fragment.dismissLoading()

         val activity = fragment.requireActivity()
        val adLayout = fragment.binding.adContainer
        // Passing this as the show callback sends the shown, closed, failed and reported events
        // back to this same object.
        adAdapter.show(activity, adLayout, this)
    }

    override fun onAdLoadFailed() {
        MessageDispatcher.doLog("", "", AnalyticsEvent.REWARD_AD_FAILED)
        fragment.dismissLoading()
    }

     override fun onAdShown() {}

     override fun onAdClosed() {}

    /**
     * Loading is not dismissed here, because onAdLoaded already dismissed it before showing.
     */
    override fun onAdShowFailed(error: ApiError) {
        MessageDispatcher.doLog("", "", AnalyticsEvent.REWARD_AD_FAILED)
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
        ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
        fragment.dismissLoading()

         // Adds MILLIS_PER_DAY to the start of the hour of the session's current time, so a report
         // at 14:37 gives 14:00 on the next day.
         TaskManager.setZeroTime(TimeUtils.startOfHour(SessionTimer.instance.currentTime) + MILLIS_PER_DAY)

         val event = FlowEvent()
        val busCore = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        val busId = FlowEvent::class.java.name
        // FlowEvent's class name is passed for both identifier arguments of publishEvent.
        publishEvent("", "", busId, busCore, busId, event, 0L)

         // Marks the reward as claimed: the button shows the claimed icon and stops taking taps,
         // and its bounce animation is ended.
         fragment.binding.watchVideoButton.setImageResource(R.drawable.ic_reward_claimed)
        fragment.binding.watchVideoButton.isEnabled = false
        fragment.bounceAnimator.end()

         val completeDialog = Reward5CompleteDialog()
        // Loads ad slot 1020 into the wallet's ad container when the dialog calls back.
        completeDialog.dismissListener = object : ActivityBinder {
            override fun bind(activity: FragmentActivity) {
                // The load runs in the dialog's lifecycleScope, so it is tied to the dialog rather
                // than the fragment.
                AdLoader.getInstance().load(
                    1020,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(adAdapter: AdAdapter) {
                            // This ad is shown with the dialog's activity and no show callback, so
                            // its events never reach this object.
                            val dialogActivity = completeDialog.requireActivity()
                            val adLayout = fragment.binding.adContainer
                            adAdapter.show(
                                dialogActivity,
                                adLayout,
                                null
                            )
                        }

                        // A failed load of the second ad is ignored, and nothing is logged.
                        override fun onAdLoadFailed() {}
                    },
                    scope = completeDialog.lifecycleScope
                )
            }
        }

         completeDialog.show(
            fragment.requireActivity().supportFragmentManager,
            StringTable.decode("", "")
        )
    }
}
