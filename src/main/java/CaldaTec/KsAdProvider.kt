/*
 * Plugs the Ks SDK into the app's ad framework and maps each ad format to an adapter. onLoad
 * initializes the SDK only when adKey is non-empty, and takes the debug flag from the app config.
 * Full-screen and full-screen video requests both get FullScreenAdAdapter. Banner, native and
 * app-open all use KsFeedAdWrapper, which places one feed view into the host container.
 */
package CaldaTec

import ad.cache.AppContextHolder
import app.ads.AdAdapter
import app.ads.AdInfo
import app.ads.AdProvider
import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

class KsAdProvider : AdProvider() {
    override fun getAdType(): Int = 5

    override fun onLoad(context: Context) {
        // With a null or empty key, KsAdSDK.init is not called at all.
        if (!adKey.isNullOrEmpty()) {
            KsAdSDK.init(
                context,
                SdkConfig.Builder()
                    .appId(adKey)
                    .debug(AppContextHolder.getConfigOrDefault().debug)
                    .build()
            )
        }
    }

    override fun createSplash(adInfo: AdInfo): AdAdapter {
        return SplashAdAdapter(adInfo)
    }

    override fun createFullScreen(adInfo: AdInfo): AdAdapter {
        return FullScreenAdAdapter(adInfo)
    }

    override fun createFullScreenVideo(adInfo: AdInfo): AdAdapter {
        return FullScreenAdAdapter(adInfo)
    }

    override fun createInterstitial(adInfo: AdInfo): AdAdapter {
        return InterstitialAdAdapter(adInfo)
    }

    override fun createRewarded(adInfo: AdInfo): AdAdapter {
        return RewardVideoAdAdapter(adInfo)
    }

    override fun createBanner(adInfo: AdInfo): AdAdapter {
        return KsFeedAdWrapper(adInfo)
    }

    override fun createNative(adInfo: AdInfo): AdAdapter {
        return KsFeedAdWrapper(adInfo)
    }

    override fun createAppOpen(adInfo: AdInfo): AdAdapter {
        return KsFeedAdWrapper(adInfo)
    }
}
