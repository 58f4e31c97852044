package com.b.w.mobile.ui.core

// The reward dialogs the game screens open, under the names they call.
object DialogFactory {
    fun createDialog(taskPosition: String) = createRPDialog(taskPosition)

    fun create(taskPosition: String) = createRPDialog(taskPosition)
}
