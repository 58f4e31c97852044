package com.b.w.mobile.ui.core

import analytics.AnalyticsTracker

// Page reports of dialogs and fragments, sent the way BaseActivity sends its own.
object PageTracker {
    fun trackPageCreate(pageName: String) = AnalyticsTracker.trackCreate(pageName)

    fun trackPageStart(pageName: String) = AnalyticsTracker.trackResume(pageName)

    fun trackPageEnd(pageName: String) = AnalyticsTracker.trackPause(pageName)
}
