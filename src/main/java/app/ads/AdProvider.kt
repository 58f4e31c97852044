/*
 * Base for one ad platform: a subclass supplies its type code, its load step and optional
 * factories per ad format. initialize runs the optional prepare step once and then the load step
 * once. Each step runs inline on the calling thread, or is posted to the main looper when
 * isMainThreadRequired is true, and its elapsed milliseconds are logged with the ad type. The two
 * flags carry that once-only state between calls, and createAd later maps an ad info's model code
 * to the matching factory.
 */
package app.ads

import ad.cache.AppContextHolder
import ad.cache.ConfigManager
import ad.cache.StrategyManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.strings.Decoder
import DiagnosticsHub.Logger

abstract class AdProvider {
	var loadDone = false
	var prepareDone = false
	
	/**
	 * When both steps are posted, the main looper runs them in posting order, so onPrepare still
	 * finishes before onLoad starts.
	 */
	fun initialize(context: Context) {
		Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + javaClass.simpleName + Decoder.decode("", ""))
		if (!prepareDone) {
			if (isMainThreadRequired) {
				Handler(Looper.getMainLooper()).post { timedPrepare(this, context) }
			} else {
				val startTime = SystemClock.elapsedRealtime()
				onPrepare(context)
				// Elapsed-realtime clock, so wall-clock changes do not skew the duration; for
				// example readings of 120 then 165 give 45 ms.
				val endTime = SystemClock.elapsedRealtime() - startTime
				Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + getAdType() + Decoder.decode("", "") + endTime + Decoder.decode("", ""))
			}
			// Set as soon as the step is started or posted, so a repeat call before a posted
			// prepare runs does not queue it twice.
			prepareDone = true
		}
		// If the config does not allow ads, loadDone stays false and a later initialize call can
		// still load once they are allowed.
		if (!loadDone && ConfigManager.getConfigOrDefault().adsConfig.allowed) {
			// set first: onLoad reads the app id through the strategy, which initializes the platforms again
			loadDone = true
			if (isMainThreadRequired) {
				Handler(Looper.getMainLooper()).post { timedLoad(this, context) }
			} else {
				val startTime = SystemClock.elapsedRealtime()
				onLoad(context)
				// main-thread comparison; its result is not used
				Thread.currentThread() == Looper.getMainLooper().thread
				val endTime = SystemClock.elapsedRealtime() - startTime
				Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + getAdType() + Decoder.decode("", "") + Thread.currentThread() + Decoder.decode("", "") + endTime + Decoder.decode("", ""))
			}
		}
	}
	
	/**
	 * Subclasses override this with true when prepare and load must run on the main thread; the
	 * default runs them inline.
	 */
	open val isMainThreadRequired = false

	/**
	 * Takes the application context from the holder, for callers that have no context at hand.
	 */
	fun prepare() = initialize(AppContextHolder.getContext())

	/**
	 * Computed on every read from the strategy for this provider's ad type; nothing is cached.
	 */
	val adKey: String?
		get() = StrategyManager.instance.getPlatformStrategy(getAdType())

	abstract fun getAdType(): Int

	abstract fun onLoad(context: Context)

	open fun onPrepare(context: Context) {
	}

	open fun onReset() {
	}

	/**
	 * Only these six codes are dispatched; modelId 300, for example, goes to createSplash. Any
	 * other code returns null, as does any factory the subclass leaves un-overridden.
	 */
	fun createAd(adInfo: AdInfo): Ad? {
		return when (adInfo.modelId) {
			100 -> createBanner(adInfo)
			200 -> createInterstitial(adInfo)
			300 -> createSplash(adInfo)
			400 -> createNative(adInfo)
			500 -> createRewarded(adInfo)
			600 -> createFullScreen(adInfo)
			else -> null
		}
	}

	open fun createBanner(adInfo: AdInfo): Ad? = null

	open fun createInterstitial(adInfo: AdInfo): Ad? = null

	open fun createSplash(adInfo: AdInfo): Ad? = null

	open fun createNative(adInfo: AdInfo): Ad? = null

	open fun createRewarded(adInfo: AdInfo): Ad? = null

	open fun createFullScreen(adInfo: AdInfo): Ad? = null

	open fun createRewardedInterstitial(adInfo: AdInfo): Ad? = null

	open fun createAppOpen(adInfo: AdInfo): Ad? = null

	open fun createNativeExpress(adInfo: AdInfo): Ad? = null

	open fun createRewardVideo(adInfo: AdInfo): Ad? = null

	open fun createFullScreenVideo(adInfo: AdInfo): Ad? = null

	open fun createInterstitialVideo(adInfo: AdInfo): Ad? = null

	open fun initCustomMap() {}

	open fun updateUserSegment() {}
	
	companion object {
		/**
		 * Runs the step directly on the caller's thread and leaves prepareDone and loadDone
		 * untouched, so a later initialize may run it again.
		 */
		fun prepare(provider: AdProvider, context: Context) {
			timedPrepare(provider, context)
		}

		fun load(provider: AdProvider, context: Context) {
			timedLoad(provider, context)
		}

		fun timedPrepare(provider: AdProvider, context: Context) {
			val startTime = SystemClock.elapsedRealtime()
			provider.onPrepare(context)
			val endTime = SystemClock.elapsedRealtime() - startTime
			Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + provider.getAdType() + Decoder.decode("", "") + endTime + Decoder.decode("", ""))
		}

		fun timedLoad(provider: AdProvider, context: Context) {
			val startTime = SystemClock.elapsedRealtime()
			provider.onLoad(context)
			val endTime = SystemClock.elapsedRealtime() - startTime
			Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + provider.getAdType() + Decoder.decode("", "") + endTime + Decoder.decode("", ""))
		}
	}
}
