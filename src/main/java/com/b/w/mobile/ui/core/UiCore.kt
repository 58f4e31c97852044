package com.b.w.mobile.ui.core

import lifecycle.ActivityTracker

/** The screen in front, by its class name. */
object UiCore {
    fun currentScreen(): String? = ActivityTracker.instance.currentActivity?.javaClass?.name
}
