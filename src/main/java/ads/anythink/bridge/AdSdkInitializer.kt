package ads.anythink.bridge

import app.ads.AdAdapter
import adcore.AdInfo
import adcore.AdProvider
import android.content.Context
import com.anythink.core.api.ATSDK
import ad.cache.AppContextHolder
import logging.Logger
import strings.StringDecoder

class AdSdkInitializer : AdProvider() {
    override fun getAdType(): Int = 1002

    override fun onLoad(context: Context) {
        if (!getAdKey().isNullOrEmpty()) {
            ATSDK.setNetworkLogDebug(AppContextHolder.getConfigOrDefault().debugMode)
            if (AppContextHolder.getConfigOrDefault().debugMode) {
                ATSDK.integrationChecking(context)
                ATSDK.testModeDeviceInfo(context, ::logDeviceInfo)
            }
            //init Sdk
            ATSDK.setATPrivacyConfig(PrivacyConfigImpl())
            initCustomMap()
            ATSDK.init(context, getAdKey(), AppContextHolder.getConfigOrDefault().deviceInfo.appKey)
        }
    }

    companion object{
        @JvmStatic
        fun logDeviceInfo(deviceInfo: String) {
            Logger.debug(StringDecoder.decode("", "") + deviceInfo)
        }
    }

    override fun initCustomMap() {
        val customMap = HashMap<String, Any?>()
        customMap[StringDecoder.decode("", "")] =
            AppContextHolder.getConfigOrDefault().appVersion + "_" + AppContextHolder.getConfigOrDefault().deviceInfo.androidId
        customMap[StringDecoder.decode("", "")] = AppContextHolder.getConfigOrDefault().deviceInfo.gaid
        customMap[StringDecoder.decode("", "")] = AppContextHolder.getConfigOrDefault().deviceInfo.macAddress
        customMap[StringDecoder.decode("", "")] = AppContextHolder.getConfigOrDefault().deviceInfo.androidId
        Logger.tagged(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", "") + AppContextHolder.getConfigOrDefault().deviceInfo.macAddress)
        ATSDK.initCustomMap(customMap)
    }

    override fun createFullScreen(adInfo: AdInfo): AdAdapter = BannerAdAdapter(adInfo)
    override fun createNativeExpress(adInfo: AdInfo): AdAdapter = NativeAdAdapter(adInfo)
    override fun createAppOpen(adInfo: AdInfo): AdAdapter = NativeAdAdapter(adInfo)
    override fun createSplash(adInfo: AdInfo): AdAdapter = InterstitialAdAdapter(adInfo)
    override fun createRewardVideo(adInfo: AdInfo): AdAdapter = InterstitialAdAdapter(adInfo)
    override fun createInterstitial(adInfo: AdInfo): AdAdapter = InterstitialAdAdapter(adInfo)
    override fun createNative(adInfo: AdInfo): AdAdapter = RewardVideoAdapter(adInfo)
    override fun createBanner(adInfo: AdInfo): AdAdapter = SplashAdAdapter(adInfo)
}
