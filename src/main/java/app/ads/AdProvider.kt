package app.ads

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
	
	fun initialize(context: Context) {
		Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + javaClass.simpleName + Decoder.decode("", ""))
		if (!prepareDone) {
			if (isMainThreadRequired) {
				Handler(Looper.getMainLooper()).post { timedPrepare(this, context) }
			} else {
				val startTime = SystemClock.elapsedRealtime()
				onPrepare(context)
				val endTime = SystemClock.elapsedRealtime() - startTime
				Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + this.adType + Decoder.decode("", "") + endTime + Decoder.decode("", ""))
			}
			prepareDone = true
		}
		if (!loadDone && ConfigManager.getConfigOrDefault().adsConfig.allowed) {
			if (isMainThreadRequired) {
				Handler(Looper.getMainLooper()).post { timedLoad(this, context) }
			} else {
				val startTime = SystemClock.elapsedRealtime()
				onLoad(context)
				// main-thread comparison; its result is not used
				Thread.currentThread() == Looper.getMainLooper().thread
				val endTime = SystemClock.elapsedRealtime() - startTime
				Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + this.adType + Decoder.decode("", "") + Thread.currentThread() + Decoder.decode("", "") + endTime + Decoder.decode("", ""))
			}
			loadDone = true
		}
	}
	
	open val isMainThreadRequired = false

	val adKey: String?
		get() = StrategyManager.instance.getPlatformKey(adType)

	abstract val adType : Int

	abstract fun onLoad(context: Context)

	open fun onPrepare(context: Context) {
	}

	open fun onReset() {
	}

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

	abstract fun createBanner(adInfo: AdInfo): Ad

	abstract fun createInterstitial(adInfo: AdInfo): Ad

	abstract fun createSplash(adInfo: AdInfo): Ad

	abstract fun createNative(adInfo: AdInfo): Ad

	abstract fun createRewarded(adInfo: AdInfo): Ad

	abstract fun createFullScreen(adInfo: AdInfo): Ad

	abstract fun createRewardedInterstitial(adInfo: AdInfo): Ad

	abstract fun createAppOpen(adInfo: AdInfo): Ad
	
	companion object {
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
			Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + provider.adType + Decoder.decode("", "") + endTime + Decoder.decode("", ""))
		}

		fun timedLoad(provider: AdProvider, context: Context) {
			val startTime = SystemClock.elapsedRealtime()
			provider.onLoad(context)
			val endTime = SystemClock.elapsedRealtime() - startTime
			Logger.tag(Decoder.decode("", "")).log(Decoder.decode("", "") + provider.adType + Decoder.decode("", "") + endTime + Decoder.decode("", ""))
		}
	}
}
