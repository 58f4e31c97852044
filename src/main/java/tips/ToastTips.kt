/*
 * Lets package tips refer to app.util.text.MessageDispatcher as ToastTips.
 */
package tips

typealias ToastTips = app.util.text.MessageDispatcher
