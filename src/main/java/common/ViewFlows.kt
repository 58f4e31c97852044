package common

import android.view.View
import app.util.windowFocusFlow

/** The view's window focus, as the new wallet dialog watches it. */
fun View.eventFlow() = windowFocusFlow()
