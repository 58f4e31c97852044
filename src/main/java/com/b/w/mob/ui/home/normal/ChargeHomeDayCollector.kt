/*
 * Switches the home screen between its banner and progress layouts on every emission, ignoring the
 * emitted number. It compares TaskManager.getDayCount() with the session hour start plus
 * 86,400,000 ms (one day), which is the same value RewardShowCallback passes to setZeroTime.
 */
package com.b.w.mob.ui.home.normal

import task.TaskManager
import session.SessionClock
import util.TimeUtils
import util.hideView
import util.showView
import kotlinx.coroutines.flow.FlowCollector

class ChargeHomeDayCollector(
    private val fragment: ChargeHomeFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The test is exact equality, so a value computed in an earlier hour fails it and the
        // banner is shown.
        if (TaskManager.getDayCount() != TimeUtils.startOfHour(SessionClock.currentTimeMillis()) + 86400000) {
            ChargeHomeFragment.bindingOf(fragment).rewardLayout.hideView()
            ChargeHomeFragment.bindingOf(fragment).progressLayout.hideView()
            ChargeHomeFragment.bindingOf(fragment).bannerLayout.showView()
        } else {
            ChargeHomeFragment.bindingOf(fragment).rewardLayout.hideView()
            ChargeHomeFragment.bindingOf(fragment).progressLayout.showView()
            ChargeHomeFragment.bindingOf(fragment).bannerLayout.hideView()
        }
    }
}
