/*
 * Registers the Baidu SDK as an ad provider. onLoad initializes the SDK with adKey as the app id,
 * then sets landing-page and permission flags. Each create method maps a slot kind to the adapter
 * that loads and shows it. App open, banner and native slots share the express adapter, and full
 * screen and full screen video share one adapter.
 */
package Ce2eee991Ce

import android.content.Context
import app.ads.AdAdapter
import app.ads.AdProvider
import app.ads.AdSlot
import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings

class BaiduAdProvider : AdProvider() {
    override fun getAdType(): Int {
        return 3
    }

    override fun onLoad(context: Context) {
        // Without a key the SDK is never initialized, but the create methods still build adapters.
        if (adKey.isNullOrEmpty()){
            return
        }
        val builder = BDAdConfig.Builder()
        val config = builder.setAppsid(adKey).build(context)
        config.init()
        AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_WHITE_THEME)
        AppActivity.canLpShowWhenLocked(true)
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        MobadsPermissionSettings.setPermissionLocation(true)
        MobadsPermissionSettings.setPermissionStorage(true)
    }

    override fun createAppOpen(adInfo: AdSlot): AdAdapter {
        return ExpressAdAdapter(adInfo)
    }

    override fun createBanner(adInfo: AdSlot): AdAdapter {
        return ExpressAdAdapter(adInfo)
    }

    override fun createNative(adInfo: AdSlot): AdAdapter {
        return ExpressAdAdapter(adInfo)
    }

    override fun createFullScreen(adInfo: AdSlot): AdAdapter {
        return BaiduFullScreenAdapter(adInfo)
    }

    override fun createFullScreenVideo(adInfo: AdSlot): AdAdapter {
        return BaiduFullScreenAdapter(adInfo)
    }

    override fun createRewarded(adInfo: AdSlot): AdAdapter {
        return BaiduRewardVideoAdapter(adInfo)
    }

    override fun createSplash(adInfo: AdSlot): AdAdapter {
        return SplashAdapter(adInfo)
    }

    override fun createInterstitial(adInfo: AdSlot): AdAdapter {
        return BaiduInterstitialAdapter(adInfo)
    }

    companion object {
        var appId: String? = null
    }

    /**
     * Copies adKey into the shared appId once, at construction, so the last provider built sets it
     * for all.
     */
    init {
        appId = adKey
    }
}
