/*
 * Notice is another name for app.util.ToastHelper; either name works.
 */
package notice

typealias Notice = app.util.ToastHelper
