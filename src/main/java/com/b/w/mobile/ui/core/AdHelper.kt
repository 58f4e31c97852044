package com.b.w.mobile.ui.core

// The group that picks BaseActivity's ad-loading dialog. No group reaches the app's code, so every
// install keeps the default one.
object AdHelper {
    fun adType(): String = ""
}
