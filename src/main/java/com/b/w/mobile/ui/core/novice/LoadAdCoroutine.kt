/*
 * Suspends on the dialog's awaitRewardSlot1026ForDialog and returns the resulting Ad.
 */
package com.b.w.mobile.ui.core.novice

import ads.Ad

internal suspend fun loadAdCoroutine(dialog: NoviceDRewardDialog): Ad =
    dialog.awaitRewardSlot1026ForDialog()
