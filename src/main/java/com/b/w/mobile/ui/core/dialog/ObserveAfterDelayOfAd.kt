/*
 * Pauses 100 ms before starting observation of the dialog's withdraw items.
 */
package com.b.w.mobile.ui.core.dialog

import kotlinx.coroutines.delay

internal suspend fun observeAfterDelayOfAd(dialog: CommonProgressRPBDialog) {
    delay(100L)
    CommonProgressRPBDialog.observeWithdrawItemsOf(dialog)
}
