/*
 * Names app.analytics.AnalyticsTracker three ways, and adds a String extension passing receiver,
 * key and presenter to MessageDispatcher.dispatch.
 */
package report

typealias EventReporter = app.analytics.AnalyticsTracker
typealias StatReporter = app.analytics.AnalyticsTracker
typealias Reporter = app.analytics.AnalyticsTracker

// 以 (文字, 密钥, 展示者) 调用的提示，交给 MessageDispatcher
fun String.sendEvent(key: String, presenter: presenter.TextPresenter) =
    app.util.text.MessageDispatcher.dispatch(this, key, presenter)
