/*
 * Defers the coin dialog for a task-completed message whose type matches a decoded string until
 * the activity is resumed.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.lifecycle.lifecycleScope
import strings.StringTable
import task.TaskCompletedMessage

/**
 * 处理当前任务完成回调
 */
class NewWalletActivityTaskCompletedHandler(
    private val taskCompletedMessage: TaskCompletedMessage,
    private val activity: NewWalletActivity,
) {
    /**
     * launchWhenResumed suspends the block while the activity is below RESUMED and cancels it on
     * destroy.
     */
    fun handle() {
        if (taskCompletedMessage.type == StringTable.decode("", "")) {
            activity.lifecycleScope.launchWhenResumed { activity.showCoinDialog(taskCompletedMessage.reward) }
        }
    }
}
