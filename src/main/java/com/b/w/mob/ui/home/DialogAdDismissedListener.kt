/*
 * Callback object that, when invoked with no arguments, calls thawGesture on its dialog.
 */
package com.b.w.mob.ui.home

import com.b.w.mobile.ui.core.novice.BaseNoviceRewardDialog

class DialogAdDismissedListener(private val dialog: BaseNoviceRewardDialog<*>) : () -> Unit {
    override fun invoke() = dialog.thawGesture()
}
