/*
 * Aliases create no new types, so each name here means the same class as its target, and a change
 * to that class reaches all of its names.
 */
package app.ads

// The names the adapters, providers and the cache give the types of this package.
typealias AdInfo = AdSlot
typealias AdRequest = AdSlot
typealias AdRequestInfo = AdSlot
typealias AdSlotInfo = AdSlot
typealias AdSize = AdSlot
typealias AdTrackInfo = AdSlotConfig
typealias Ad = AdAdapter
typealias AdWrapper = AdBase
typealias LoadableAd = AdBase
typealias AdLoader = AdBase
/**
 * LoadCallback names the listener type that AdBase keeps for load results.
 */
typealias LoadCallback = AdLoadListener
typealias AdFlyweightCallback = AdReadyListener
/**
 * The banner, native and splash names all resolve to AdPolicy, and every reward name resolves to
 * RewardVerifier.
 */
typealias BannerAd = AdPolicy
typealias NativeAd = AdPolicy
typealias SplashAdPolicy = AdPolicy
typealias SplashAdCallback = AdPolicy
typealias AdHost = AdPolicy
typealias AdRenderable = AdPolicy
typealias AdDisplay = AdPolicy
typealias RewardVerifyAd = RewardVerifier
typealias RewardVerifyTarget = RewardVerifier
typealias RewardVideoAdCallback = RewardVerifier
typealias RewardAdapterContract = RewardVerifier
typealias RewardAdAdapter = RewardVerifier
typealias ContentWorkshop = AdProvider
typealias BaseAd = AdBase
typealias SplashAdapterContract = AdPolicy
typealias SplashAd = AdPolicy
typealias RewardAd = RewardVerifier
