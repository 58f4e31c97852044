/*
 * Presses the dialog's ad button from code, but only while it is clickable.
 */
package com.b.w.mobile.ui.core.novice

internal class ClickRunner(
    private val dialog: NoviceDRewardDialog
) : () -> Unit {
    override fun invoke() {
        val adButton = dialog.binding.adButton
        if (adButton.isClickable) {
            adButton.performClick()
        }
    }
}
