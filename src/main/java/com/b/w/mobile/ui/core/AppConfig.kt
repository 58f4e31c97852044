package com.b.w.mobile.ui.core

import app.util.AppInfo

/** The product variant the wallet checks: the app's channel. */
object AppConfig {
    fun getMode(): String = AppInfo.channel()
}
