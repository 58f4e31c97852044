/*
 * Each tick logs the layout's current window focus next to the dialog's lastWindowFocus. The loop
 * never ends by itself and stops only when its coroutine is cancelled at a delay.
 */
package com.b.w.mobile.ui.core.dialog

import kotlinx.coroutines.delay
import DiagnosticsHub.Logger
import strings.StringTable

// Polls the window focus every 333 ms and forwards each change to the dialog.
internal suspend fun trackWindowFocus(dialog: CommonProgressRPBDialog) {
    delay(333)
    while (true) {
        val currentWindowFocus = CommonProgressRPBDialog.getBinding(dialog).layout.hasWindowFocus()
        Logger.log(
            StringTable.decode("", "") + currentWindowFocus +
                StringTable.decode("", "") + dialog.lastWindowFocus
        )
        // For example, with last false and current true, onFocusChanged(true) runs and last
        // becomes true, so the next equal tick does nothing.
        if (dialog.lastWindowFocus != currentWindowFocus) {
            if (currentWindowFocus) {
                dialog.onFocusChanged(true)
            } else {
                dialog.onFocusChanged(false)
            }
            dialog.lastWindowFocus = currentWindowFocus
        }
        delay(333)
    }
}
