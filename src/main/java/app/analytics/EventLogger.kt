/*
 * Declares a logging contract with one method per event kind, each taking an action string and an
 * optional map of extra parameters.
 */
package app.analytics

/**
 * The null default on customParams belongs to the interface, so implementations may not redeclare
 * it, and calls that omit the map pass null.
 */
interface EventLogger {
    fun logViewItem(action: String, customParams: Map<String, Any>? = null)
    fun logScreenView(action: String, customParams: Map<String, Any>? = null)
    fun logLogin(action: String, customParams: Map<String, Any>? = null)
    fun logAdImpression(action: String, customParams: Map<String, Any>? = null)
    fun logSignUp(action: String, customParams: Map<String, Any>? = null)
    fun logSearch(action: String, customParams: Map<String, Any>? = null)
    fun logShare(action: String, customParams: Map<String, Any>? = null)
    fun logRemoveFromCart(action: String, customParams: Map<String, Any>? = null)
    fun logPurchase(action: String, customParams: Map<String, Any>? = null)
    fun logTutorialBegin(action: String, customParams: Map<String, Any>? = null)
    fun logAddToCart(action: String, customParams: Map<String, Any>? = null)
    fun logBeginCheckout(action: String, customParams: Map<String, Any>? = null)
    /**
     * logCheckout, logReview and logPageView have no matching constant in ActionCodes.
     */
    fun logCheckout(action: String, customParams: Map<String, Any>? = null)
    fun logReview(action: String, customParams: Map<String, Any>? = null)
    fun logPageView(action: String, customParams: Map<String, Any>? = null)

}
