/*
 * Starts the fragment's coin animation for a completed task message of one looked-up type.
 */
package com.b.w.mobile.ui.core.wallet

import strings.StringTable
import task.TaskCompletedMessage as TaskResult

class RewardAnimationTask(private val taskCompletedMessage: TaskResult, private val fragment: DWalletFragment) {
    fun run() {
        // Messages of any other type are ignored.
        if (taskCompletedMessage.type == StringTable.lookup("", "")) {
            fragment.animateCoins(taskCompletedMessage.reward)
        }
    }
}
