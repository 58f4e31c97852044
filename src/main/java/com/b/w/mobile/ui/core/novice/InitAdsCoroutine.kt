/*
 * Resets the task counter, then records the current session clock time as the wallet timestamp.
 */
package com.b.w.mobile.ui.core.novice

import app.reward.task.TaskCounter
import app.reward.task.TaskManager
import session.SessionClock
import app.wallet.withdraw.WalletManager

internal fun initAdsCoroutine() {
    TaskManager.resetTask(TaskCounter, false, false, null)
    WalletManager.setTimestamp(SessionClock.now())
}
