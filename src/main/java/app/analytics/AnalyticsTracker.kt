/*
 * Sends analytics events to reportAction and, for a set of typed events, also to an optional
 * EventLogger listener. The typed trackers (tutorial begin, checkout, purchase and the rest) each
 * call reportAction with the action, a StringTable lookup result, a duration, the parameters and a
 * flag. They then notify the listener if one is assigned. A long run of one-line aliases funnels
 * an event name and parameter map into a single track overload, which passes fixed extra arguments
 * to reportAction and never touches the listener. Two vararg methods join their parts into a name
 * first, and two three-argument methods hand their arguments to MessageDispatcher instead of
 * reporting.
 */
package app.analytics

import app.report.reportAction
import app.strings.StringTable
import app.util.text.MessageDispatcher
import presenter.TextPresenter

/**
 * Declared as an object, so there is exactly one instance and its listener is shared by every
 * caller; methods are called as AnalyticsTracker.method with no construction step.
 */
object AnalyticsTracker {

    /**
     * Read anew on every typed track call, so assigning it turns on callbacks for all later typed
     * events and setting it back to null turns them off; the generic track overloads never read
     * it.
     */
    var listener: EventLogger? = null

    /**
     * Every typed tracker has this same shape, with defaults so callers may pass only the action:
     * trackTutorialBegin("intro") reaches reportAction with "intro", the lookup result, 0L, null
     * and false.
     */
    fun trackTutorialBegin(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        // reportAction runs first and inside this call; if it throws, the listener below is not
        // reached for this event.
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        // With no listener assigned the safe call does nothing, so the event still reaches
        // reportAction alone.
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
        // Reached only after reportAction has returned, so a listener always sees the event after
        // it has been reported.
        listener?.logCheckout(action, customParams)
    }

    /**
     * A call whose second argument is a map, or null, binds to the two-argument trackPurchase
     * further down, because this overload's second parameter is a non-null Long.
     */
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
        // Only this overload calls the listener; trackPurchase(name, map) reports without it.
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
        listener?.logSignUp(action, customParams)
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

    /**
     * The same name has a two-argument overload further down: passing a Long duration, or only the
     * action, selects this version with its listener callback, while passing a map selects the
     * listener-free one.
     */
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
        // Same reportAction call as the other typed trackers, with the lookup result in the second
        // position.
        reportAction(
            action,
            StringTable.lookup("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )
        listener?.logBeginCheckout(action, customParams)
    }

    /**
     * The one-argument trackPageView further down shadows this version for calls that pass only a
     * name, so reaching this one needs at least a duration or a named argument.
     */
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

    /**
     * A getter that returns the object itself, so code written as
     * AnalyticsTracker.instance.track(...) compiles and reaches the same singleton; no field or
     * second object exists.
     */
    val instance get() = this

    /**
     * A second alias for the same singleton, with the same behaviour as instance.
     */
    val Default get() = this

    // 以下名称的调用处只传入页面事件名（可带参数表），都照 track 上报
    fun track(pageName: String, params: Map<String, Any?>? = null) =
        reportAction(pageName, "", 0L, params, false)

    /**
     * Without the JvmName this overload would clash with track(String, Map<String, Any?>?) on the
     * JVM, since both erase to (String, Map); the named argument params = values selects that
     * other overload, which a Map<String, String> fits because Map is covariant in its values.
     */
    @JvmName("trackValues")
    fun track(eventCode: String, values: Map<String, String>) = track(eventCode, params = values)

    /**
     * A call such as trackPageView("home") picks this overload over the typed one, since it needs
     * no default values, so it reports through track and skips the listener.
     */
    fun trackPageView(pageName: String) = track(pageName)

    /**
     * Unlike the generic aliases, params has no default here, so trackPurchase("x") alone still
     * goes to the typed overload and its listener callback.
     */
    fun trackPurchase(pageName: String, params: Map<String, Any?>?) = track(pageName, params)

    /**
     * Differs from report(groupKey, key, presenter) by arity, so a two-argument call always lands
     * here and reports the event.
     */
    fun report(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)

    /**
     * Each alias from here on forwards the name and map unchanged to track, so they all report
     * identically; the only differences are the names call sites use.
     */
    fun logAction(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logAdLoaded(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logAdReported(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logAdShown(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logClick(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logEvent(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logLoad(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logPageEvent(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logShow(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun logWithdraw(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun onEvent(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun recordEvent(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    /**
     * Like its neighbours, this alias only calls track with the name and map and does nothing
     * else.
     */
    fun showProcessDialog(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun reportAdLoad(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun reportAdReward(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun reportAuthorize(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun reportClick(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun reportEvent(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun reportWithdraw(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdClick(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdClicked(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdClose(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdClosed(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdEnd(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdEvent(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    /**
     * Overloads the typed trackAdImpression; a map in the second position routes here and the
     * listener's logAdImpression is not called.
     */
    fun trackAdImpression(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdLoad(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdLoaded(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdReport(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdReported(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdRequest(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdResult(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdShow(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdShown(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackAdStatus(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackBack(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackClick(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackClose(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackCloseEvent(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackComplete(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackCreate(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackEnd(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackStart(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    /**
     * Behaves exactly like track, including passing 0L and false to reportAction whatever the
     * event.
     */
    fun trackEvent(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackExpose(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackExposure(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackFail(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackImpression(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackLoad(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackLoadStart(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackLoadSuccess(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackOpen(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackPause(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackProgressEnd(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackProgressStart(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackReport(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackRequest(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackResult(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackResume(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackRevenue(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackReward(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackShow(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackShowStart(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    fun trackTap(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)
    /**
     * Last of the single-line aliases; none of them notify the listener or use the StringTable
     * lookup.
     */
    fun trackView(pageName: String, params: Map<String, Any?>? = null) = track(pageName, params)

    /** 调用处把文字与数值交替传入，拼接后上报 */
    fun reportShowAd(vararg parts: Any?) = track(parts.joinToString(""))

    /**
     * The parts are joined with no separator before reporting, so reportOnShow("level", 3, null)
     * tracks the name "level3null", since joinToString writes a null element as "null".
     */
    fun reportOnShow(vararg parts: Any?) = track(parts.joinToString(""))

    // 以 (文字, 密钥, 展示者) 调用的提示，交给 MessageDispatcher
    fun track(groupKey: String, key: String, presenter: TextPresenter) =
        MessageDispatcher.dispatch(groupKey, key, presenter)

    /**
     * Same dispatch as the three-argument track above; nothing is sent to reportAction or the
     * listener.
     */
    fun report(groupKey: String, key: String, presenter: TextPresenter) =
        MessageDispatcher.dispatch(groupKey, key, presenter)
}
