/*
 * Waits 100 ms, then starts observing the dialog's withdraw items.
 */
package com.b.w.mobile.ui.core.dialog

import kotlinx.coroutines.delay

internal suspend fun observeAfterDelay(dialog: CommonProgressRPBDialog) {
    delay(100L)
    CommonProgressRPBDialog.observeWithdrawItemsOf(dialog)
}
