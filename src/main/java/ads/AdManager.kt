package ads

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import kotlinx.coroutines.CoroutineScope

// The prize wheel's name for the ad loader: loads a slot and tells the listener how it went.
object AdManager {
    fun getInstance() = this

    // The new wallet's names: preload a slot, load one for a listener.
    fun preloadAd(slotId: Int) = AdLoader.instance.preloadAd(slotId)

    fun loadAd(slotId: Int, listener: AdLoadCallback?, scope: CoroutineScope) = AdLoader.instance.loadAd(slotId, listener, scope)

    fun showAd(slotId: Int, adWidth: Int, adHeight: Int, listener: AdListener, scope: CoroutineScope) =
        AdLoader.instance.loadAd(slotId, adWidth, adHeight, object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdAdapter) = listener.onAdLoaded()
            override fun onAdFailed() = listener.onError("")
        }, scope)
}
