/*
 * Handles a task completion message: when its type equals the resolved string, the message's
 * reward goes to the activity's coin-count handler; otherwise nothing happens.
 */
package com.b.w.mobile.ui.core.wallet

import task.TaskCompletedMessage as RewardMessage
import strings.StringResolver

class TaskCompletedHandler(
    private val taskCompletedMessage: RewardMessage,
    private val activity: CWalletActivity,
) {
    operator fun invoke() {
        if (taskCompletedMessage.type == StringResolver.resolve(
                "",
                "",
            )
        ) {
            activity.onCoinCountChanged(taskCompletedMessage.reward)
        }
    }
}
