package com.b.w.mob.ui.home

import kotlinx.coroutines.flow.FlowCollector

/** Pauses the home banner when the window loses focus and resumes it when focus comes back. */
class WindowFocusCollector(private val fragment: BaseHomeFragment<*>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.getWindowFocusListener()?.resume()
        } else {
            fragment.getWindowFocusListener()?.pause()
        }
    }
}
