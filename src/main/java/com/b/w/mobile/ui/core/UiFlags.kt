package com.b.w.mobile.ui.core

/** The UI variant the app is built for: its plan (reward dialog group). */
object UiFlags {
    fun variant(): String = CoreProvider.getPlanType()
}
