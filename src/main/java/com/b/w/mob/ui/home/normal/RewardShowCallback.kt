/*
 * Reacts to the reward ad's display events, and only the reported event changes state. On a report
 * it validates the identifiers and resets the fragment. It then stores the hour start plus one day
 * through TaskManager.setZeroTime and switches the home screen to the progress layout. Last, it
 * opens Reward5CompleteDialog with RewardActivityBinder as its dismissListener.
 */
package com.b.w.mob.ui.home.normal

import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import task.TaskManager
import session.SessionClock
import util.AnalyticsEvents
import util.TimeUtils
import util.hideView
import util.showView
import analytics.AnalyticsLogger
import strings.StringTable
import com.b.w.mobile.ui.core.wallet.Reward5CompleteDialog

class RewardShowCallback(
    private val fragment: ChargeHomeFragment
) : AdShowCallback {

    override fun onAdShown() {}

    override fun onAdClosed() {}

    /**
     * A show failure is only logged, and fragment state is not reset here.
     */
    override fun onAdShowFailed(error: ApiError) {
        AnalyticsLogger.dispatch(
            "",
            "",
            AnalyticsEvents.AD_FAILED
        )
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

        fragment.resetActivityState()

        // This is the value ChargeHomeDayCollector compares getDayCount() against when it decides
        // to keep the progress layout shown.
        TaskManager.setZeroTime(
            TimeUtils.startOfHour(SessionClock.currentTimeMillis()) + 86400000
        )

        ChargeHomeFragment.bindingOf(fragment).rewardLayout.hideView()
        ChargeHomeFragment.bindingOf(fragment).progressLayout.showView()
        ChargeHomeFragment.bindingOf(fragment).bannerLayout.hideView()

        Reward5CompleteDialog()
            .also { it.dismissListener = RewardActivityBinder(it, fragment) }
            .show(fragment.requireActivity().supportFragmentManager, StringTable.decode("", ""))
    }
}
