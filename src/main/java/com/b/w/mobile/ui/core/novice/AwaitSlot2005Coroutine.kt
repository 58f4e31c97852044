/*
 * Suspends on the dialog's awaitRewardSlot2005ForDialog and returns that Ad.
 */
package com.b.w.mobile.ui.core.novice

import ads.Ad

internal suspend fun awaitRewardSlot2005Coroutine(dialog: NoviceDRewardDialog): Ad =
    dialog.awaitRewardSlot2005ForDialog()
