/*
 * Starts ATSDK and hands the host AdProvider an adapter for each ad format. onLoad does nothing
 * while adKey is null or empty. Otherwise it sets network debug logging from the shared config and
 * runs the integration and test-device checks in debug mode. It then installs PrivacyConfigImpl
 * and the custom map before calling ATSDK.init, so both are in place when the SDK starts. Every
 * setting is read from AppContextHolder.getConfigOrDefault() at the moment it is used.
 */
package ads.anythink.bridge

import app.ads.AdAdapter
import app.ads.AdInfo
import app.ads.AdProvider
import android.content.Context
import com.anythink.core.api.ATSDK
import ad.cache.AppContextHolder
import logging.Logger
import strings.StringDecoder

class AdSdkInitializer : AdProvider() {
    override fun getAdType(): Int = 1002

    override fun onLoad(context: Context) {
        if (!adKey.isNullOrEmpty()) {
            ATSDK.setNetworkLogDebug(AppContextHolder.getConfigOrDefault().debugMode)
            if (AppContextHolder.getConfigOrDefault().debugMode) {
                ATSDK.integrationChecking(context)
                ATSDK.testModeDeviceInfo(context, ::logDeviceInfo)
            }
            //init Sdk
            ATSDK.setATPrivacyConfig(PrivacyConfigImpl())
            initCustomMap()
            ATSDK.init(context, adKey, AppContextHolder.getConfigOrDefault().deviceInfo.getAppKey())
        }
    }

    companion object{
        @JvmStatic
        fun logDeviceInfo(deviceInfo: String) {
            Logger.debug(StringDecoder.decode("", "") + deviceInfo)
        }
    }

    /**
     * Joins appVersion and the Android ID with an underscore, so 2.1 and abc give 2.1_abc. It then
     * adds GAID, MAC and Android ID, logs the MAC, and hands the map to ATSDK.initCustomMap.
     */
    override fun initCustomMap() {
        val customMap = HashMap<String, Any?>()
        customMap[StringDecoder.decode("", "")] =
            AppContextHolder.getConfigOrDefault().appVersion + "_" + AppContextHolder.getConfigOrDefault().deviceInfo.getAndroidId()
        customMap[StringDecoder.decode("", "")] = AppContextHolder.getConfigOrDefault().deviceInfo.getGAID()
        customMap[StringDecoder.decode("", "")] = AppContextHolder.getConfigOrDefault().deviceInfo.getMAC()
        customMap[StringDecoder.decode("", "")] = AppContextHolder.getConfigOrDefault().deviceInfo.getAndroidId()
        Logger.tagged(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", "") + AppContextHolder.getConfigOrDefault().deviceInfo.getMAC())
        ATSDK.initCustomMap(customMap)
    }

    override fun createFullScreen(adInfo: AdInfo): AdAdapter = InterstitialAdapter(adInfo)
    override fun createNativeExpress(adInfo: AdInfo): AdAdapter = NativeAdAdapter(adInfo)
    override fun createNative(adInfo: AdInfo): AdAdapter = NativeAdAdapter(adInfo)
    override fun createSplash(adInfo: AdInfo): AdAdapter = SplashAdAdapter(adInfo)
    /**
     * Reward video shares InterstitialAdapter with the full-screen and interstitial formats, while
     * rewarded uses RewardVideoAdapter.
     */
    override fun createRewardVideo(adInfo: AdInfo): AdAdapter = InterstitialAdapter(adInfo)
    override fun createInterstitial(adInfo: AdInfo): AdAdapter = InterstitialAdapter(adInfo)
    override fun createRewarded(adInfo: AdInfo): AdAdapter = RewardVideoAdapter(adInfo)
    override fun createBanner(adInfo: AdInfo): AdAdapter = BannerAdAdapter(adInfo)
}
