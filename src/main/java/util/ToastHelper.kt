/*
 * Three util names for app.util.ToastHelper: ToastHelper, ToastUtils and ToastUtil.
 */
package util

typealias ToastHelper = app.util.ToastHelper
typealias ToastUtils = app.util.ToastHelper
typealias ToastUtil = app.util.ToastHelper
