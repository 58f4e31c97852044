package com.b.w.mobile.ui.core

// The crossword's name for the red-packet reward dialog.
object WarningRebornDialog {
    fun createRpDialog(taskPosition: String) = createRPDialog(taskPosition)
}
