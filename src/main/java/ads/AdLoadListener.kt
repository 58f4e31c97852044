package ads

// The ad load callback under the name the new wallet gives it (onAdLoaded / onAdLoadFailed).
typealias AdLoadListener = FenmeRa.AdLoadCallback
