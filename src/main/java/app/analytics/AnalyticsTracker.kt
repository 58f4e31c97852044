package app.analytics

import app.report.reportAction
import app.strings.StringTable

object AnalyticsTracker {

    var listener: EventLogger? = null

    fun trackTutorialBegin(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logTutorialBegin(action, customParams)
    }

    fun trackCheckout(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logCheckout(action, customParams)
    }

    fun trackPurchase(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logPurchase(action, customParams)
    }

    fun trackAddToCart(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logAddToCart(action, customParams)
    }

    fun trackLogin(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logLogin(action, customParams)
    }

    fun trackSignup(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logScreenView(action, customParams)
    }

    fun trackShare(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logShare(action, customParams)
    }

    fun trackSearch(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logSearch(action, customParams)
    }

    fun trackAdImpression(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action, StringTable.lookup("", ""), takeTime,
            customParams, needReportPrevious
        )
        listener?.logAdImpression(action, customParams)
    }

    fun trackReview(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action, StringTable.lookup("", ""), takeTime,
            customParams, needReportPrevious
        )
        listener?.logReview(action, customParams)
    }

    fun trackUpload(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logBeginCheckout(action, customParams)
    }

    fun trackPageView(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        reportAction(
            action,
            StringTable.lookup("", ""), takeTime,
            customParams, needReportPrevious
        )
        listener?.logPageView(action, customParams)
    }
}
