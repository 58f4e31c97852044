/*
 * Listener told through onShow and onDismiss about a guide being shown and dismissed.
 */
package app.guide

interface GuideListener {
    fun onShow()

    fun onDismiss()
}
