package com.b.w.mobile.ui.core.web

import android.app.Activity
import android.view.WindowManager

/** A web page's window: hardware-accelerated (video, animations), titled [label] in the recent tasks. */
fun Activity.setWindowFlagsAndBackTabs(label: String) {
    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    title = label
}
