/*
 * AdManager.showAd tells this listener when its ad loads, and on failure calls onError with an
 * empty message.
 */
package ads

interface AdListener {
    fun onError(message: String)
    fun onAdLoaded()
}
