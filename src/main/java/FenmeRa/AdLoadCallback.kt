package FenmeRa

import app.ads.AdAdapter

interface AdLoadCallback {
    fun onAdLoaded(adFlyweight: AdAdapter)
    fun onAdFailed() {}
}
