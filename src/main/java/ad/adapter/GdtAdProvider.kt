/*
 * Plugs GDT into the ad framework as an AdProvider. onLoad starts the SDK with adKey, and each
 * create method maps one ad format to the adapter class that wraps the matching GDT ad type. The
 * framework calls these factories with an AdInfo that carries the placement id the adapters load
 * from.
 */
package ad.adapter

import app.ads.AdAdapter
import app.ads.AdInfo
import app.ads.AdProvider

import android.content.Context

import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class GdtAdProvider : AdProvider() {

    override fun getAdType(): Int {
        return 2
    }

    override fun onLoad(ctx: Context) {
        // A null or empty adKey skips SDK init and the personalization setting together.
        if (!adKey.isNullOrEmpty()) {
            GDTAdSdk.init(ctx, adKey)
            // Applied only after the SDK has been initialized.
            GlobalSetting.setPersonalizedState(1)
        }
    }

    override fun createBanner(adInfo: AdInfo): AdAdapter {
        // GDT UnifiedBannerView
        return BannerAdapter(adInfo)
    }
    override fun createNative(adInfo: AdInfo): AdAdapter {
        // GDT NativeExpressAD
        return NativeExpressAdAdapter(adInfo)
    }
    override fun createNativeExpress(adInfo: AdInfo): AdAdapter {
        // GDT NativeUnifiedAD
        return NativeUnifiedAdAdapter(adInfo)
    }
    override fun createRewarded(adInfo: AdInfo): AdAdapter {
        // Both rewarded entry points build the same adapter class, so they behave the same.
        return RewardVideoAd2(adInfo)
    }
    override fun createRewardVideo(adInfo: AdInfo): AdAdapter {
        return RewardVideoAd2(adInfo)
    }
    override fun createFullScreen(adInfo: AdInfo): AdAdapter {
        return FullScreenAd(adInfo)
    }
    override fun createSplash(adInfo: AdInfo): AdAdapter {
        return SplashAd2(adInfo)
    }
    override fun createInterstitial(adInfo: AdInfo): AdAdapter {
        return InterstitialAd(adInfo)
    }
}
