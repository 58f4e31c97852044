/*
 * DefaultNoticeStyle is app.util.ToastHelper under a style-package name.
 */
package style

typealias DefaultNoticeStyle = app.util.ToastHelper
