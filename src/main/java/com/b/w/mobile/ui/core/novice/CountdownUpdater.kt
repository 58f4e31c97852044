/*
 * Writes the remaining countdown number, followed by a looked-up suffix, into the dialog's
 * countdown text.
 */
package com.b.w.mobile.ui.core.novice

import strings.StringTable
import util.hideText

internal class CountdownUpdater(
    private val dialog: NoviceDRewardDialog
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // Zero means the countdown has finished, so the text is hidden rather than showing 0.
        if (progress == 0) {
            dialog.binding.countdownText.hideText()
        } else {
            val remaining = progress.toString() + StringTable.lookup("", "")
            dialog.binding.countdownText.text = remaining
        }
    }
}
