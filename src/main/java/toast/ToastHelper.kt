/*
 * Five toast names for app.util.ToastHelper, one for MessageDispatcher, and showToast forwarding
 * to ToastHelper.showText.
 */
package toast

typealias ToastHelper = app.util.ToastHelper
typealias ToastUtils = app.util.ToastHelper
typealias ToastUtil = app.util.ToastHelper
typealias Toaster = app.util.ToastHelper
typealias Toasts = app.util.ToastHelper
typealias EncodedToast = app.util.text.MessageDispatcher

fun showToast(str: String?) = ToastHelper.showText(str)
