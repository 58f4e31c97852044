/*
 * Lets package toastutil call app.util.ToastHelper ToastHelper or ToastUtils.
 */
package toastutil

typealias ToastHelper = app.util.ToastHelper
typealias ToastUtils = app.util.ToastHelper
