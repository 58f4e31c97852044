package com.b.w.mobile.ui.core

import bridge.AppConfig

/** The build the app runs as (its build type). */
object AppEnv {
    fun mode(): String = AppConfig.buildType
}
