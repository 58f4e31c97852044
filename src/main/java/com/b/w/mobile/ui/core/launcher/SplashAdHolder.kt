package com.b.w.mobile.ui.core.launcher

import ad.cache.CacheSdk
import adinit.AdSdkInitializer
import com.b.w.mobile.ui.core.BaseActivity
import lifecycle.ActivityTracker

/**
 * The splash ad's standing: the ad SDKs are set up (ready), their start is running (loading), an ad's own
 * screen is in front (showing).
 */
class SplashAdHolder private constructor() {

    fun adSession() = this

    fun isReady() = CacheSdk.initialized

    fun isLoading() = AdSdkInitializer.starting

    fun isShowing() = ActivityTracker.instance.currentActivity.let { it != null && it !is BaseActivity }

    companion object {
        private val instance = SplashAdHolder()

        fun getInstance() = instance
    }
}
