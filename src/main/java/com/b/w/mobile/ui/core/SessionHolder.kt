package com.b.w.mobile.ui.core

import app.util.AppInfo

/** The product variant the wallet checks: the app's channel. */
object SessionHolder {
    val sessionType: String get() = AppInfo.channel()
}
