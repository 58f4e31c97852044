package FenmeRa

import app.ads.AdAdapter

interface AdLoadCallback {
    fun onAdLoaded(adFlyweight: AdAdapter) = onAdLoadSuccess(adFlyweight)
    fun onAdFailed() = onAdLoadFailed()

    // The names the ad-progress dialog overrides.
    fun onAdLoadSuccess(adFlyweight: AdAdapter) = onAdShown(adFlyweight)
    // The novice reward account's name
    fun onAdShown(adFlyweight: AdAdapter) {}
    fun onAdLoadFailed() {}
}
