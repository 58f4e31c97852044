package com.b.w.mobile.ui.core.dialog

import DiagnosticsHub.Logger
import strings.StringDecoder
import kotlinx.coroutines.delay

/**
 * Polls the window focus every 333 ms and passes each change to the dialog.
 */
suspend fun CommonProgressRPDialog.pollWindowFocus() {
    delay(333)
    while (true) {
        val currentFocus = binding.rootLayout.hasWindowFocus()
        Logger.log(StringDecoder.decode("", "") + currentFocus + StringDecoder.decode("", "") + lastWindowFocus)
        if (lastWindowFocus != currentFocus) {
            if (currentFocus) handleFocusChange(true)
            else handleFocusChange(false)
            lastWindowFocus = currentFocus
        }
        delay(333)
    }
}
