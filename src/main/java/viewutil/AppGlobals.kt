/*
 * Lets package viewutil refer to app.util.ToastHelper as AppGlobals.
 */
package viewutil

typealias AppGlobals = app.util.ToastHelper
