/*
 * Connects the app's generic ad provider to the TTAdSdk mediation SDK. onLoad builds a TTAdConfig
 * from the shared app config, passes it to init and then calls start with a callback that only
 * logs the outcome. Each ad format maps to a wrapper class built from its AdInfo: app-open and
 * splash share one wrapper, and both interstitial kinds share another. PrivacyController answers
 * the SDK's device-data queries by reading AppContextHolder's config on every call.
 * updateUserSegment sends a segment value to the mediation manager and returns early while
 * loadDone is false.
 */
package ad.video

import DiagnosticsHub.Logger
import ad.cache.AppContextHolder
import android.content.Context
import app.ads.Ad
import app.ads.AdInfo
import app.ads.AdProvider
import app.strings.StringDecoder
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment

class PangleAdapter : AdProvider() {
    override fun getAdType() = 1001
    override fun onLoad(context: Context) {
        val appId = adKey
        // A null or empty adKey skips setup entirely, so no config is built and neither init nor
        // start is called.
        if (appId.isNullOrEmpty()) return
        val config = buildConfig()
        TTAdSdk.init(context, config)
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        // InitCallback only logs success or failure, so a failed start leaves this adapter's state
        // unchanged.
        TTAdSdk.start(InitCallback())
    }

    override fun createFullScreen(info: AdInfo): Ad = FullScreenVideoAd(info)
    override fun createInterstitialVideo(info: AdInfo): Ad = InterstitialAdWrapper(info)

    override fun createRewarded(info: AdInfo): Ad = RewardVideoAd2(info)
    override fun createAppOpen(info: AdInfo): Ad = SplashAdWrapper(info)
    override fun createBanner(info: AdInfo): Ad = BannerAdWrapper(info)
    override fun createSplash(info: AdInfo): Ad = SplashAdWrapper(info)
    override fun createNative(info: AdInfo): Ad = NativeFeedAd(info)

    override fun createInterstitial(info: AdInfo): Ad = InterstitialAdWrapper(info)

    override fun updateUserSegment() {
        // Returns without effect while the base class's loadDone flag is false.
        if (!loadDone) return
        val userInfo = MediationConfigUserInfoForSegment().apply {
            // The only field set is one custom-info entry holding the device segment value as a
            // string; the other fields logged below keep whatever values the SDK object starts
            // with.
            setCustomInfos(hashMapOf(StringDecoder.decode("", "") to AppContextHolder.getConfigOrDefault().deviceInfo.getSegmentValue().toString()))
        }
        Logger.tag(StringDecoder.decode("", "")).log(
            StringDecoder.decode("", "") + userInfo.gender
                    + StringDecoder.decode("", "")
                    + userInfo.channel
                    + StringDecoder.decode("", "")
                    + userInfo.userId
                    + StringDecoder.decode("", "")
                    + userInfo.age
                    + StringDecoder.decode("", "")
                    + userInfo.subChannel + StringDecoder.decode("", "") + userInfo.userValueGroup
                    + StringDecoder.decode("", "")
                    + userInfo.customInfos + "}"
        )
        TTAdSdk.getMediationManager().setUserInfoForSegment(userInfo)
    }

    fun buildConfig(): TTAdConfig {
        // getConfigOrDefault is read again for each value rather than cached. The publisher DID is
        // the Android id, and ADN test mode follows the debug flag.
        val mediationConfig = MediationConfig.Builder().setPublisherDid(AppContextHolder.getConfigOrDefault().deviceInfo.getAndroidId()).setOpenAdnTest(AppContextHolder.getConfigOrDefault().debug).apply {
            // A custom local config is attached only when one is present; when it is null, the
            // builder's default is kept.
            AppContextHolder.getConfigOrDefault().customLocalConfig?.let {
                Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
                setCustomLocalConfig(it)
            }
        }.build()
        // Mediation is enabled and given mediationConfig, multi-process support is turned on, and
        // PrivacyController supplies device data to the SDK.
        return TTAdConfig.Builder().appId(adKey).appName(AppContextHolder.getConfigOrDefault().appName).debug(AppContextHolder.getConfigOrDefault().debug).directDownloadNetworkType(4, 5, 3, 2).supportMultiProcess(true).customController(
            PrivacyController()
        ).useMediation(true).setMediationConfig(mediationConfig).themeStatus(0).build()
    }

    /**
     * Every permission check here returns the same isPrivacyAllowed value. Identifiers are fetched
     * from deviceInfo on each call, so changes to the shared config reach the SDK on its next
     * query.
     */
    inner class PrivacyController : TTCustomController() {
        override fun isCanUseLocation() = AppContextHolder.getConfigOrDefault().deviceInfo.isPrivacyAllowed()

        override fun getDevImei() = AppContextHolder.getConfigOrDefault().deviceInfo.getIMEI()

        override fun getAndroidId() = AppContextHolder.getConfigOrDefault().deviceInfo.getAndroidId()

        override fun getDevOaid() = AppContextHolder.getConfigOrDefault().deviceInfo.getOAID()

        override fun isCanUseWriteExternal() = AppContextHolder.getConfigOrDefault().deviceInfo.isPrivacyAllowed()

        override fun getMacAddress() = AppContextHolder.getConfigOrDefault().deviceInfo.getMAC()

        override fun isCanUsePhoneState() = AppContextHolder.getConfigOrDefault().deviceInfo.isPrivacyAllowed()

        override fun alist() = AppContextHolder.getConfigOrDefault().deviceInfo.isPrivacyAllowed()

        override fun isCanUseWifiState() = AppContextHolder.getConfigOrDefault().deviceInfo.isPrivacyAllowed()
    }


    class InitCallback : TTAdSdk.Callback {
        override fun success() {
            Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        }

        /**
         * The failure code and message are appended to the log line. Nothing retries the start.
         */
        override fun fail(code: Int, msg: String?) {
            Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + msg)
        }
    }


}
