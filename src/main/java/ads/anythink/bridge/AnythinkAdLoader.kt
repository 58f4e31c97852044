/*
 * Bridges the Anythink SDK's per-source callbacks into AdLoader's reporting. The SDK calls
 * statusListener on bidding and waterfall events. Attempts for platform types 1 or 1001 increment
 * AdCounter. Failures go through handleAdError, which parses codes from the SDK's error text,
 * reports them, and may push a network-firm filter to the SDK. onAdContentLoaded stores
 * adSourceId, and every later resolveAdType call in the listener, handleAdError, reportFilled and
 * reportLoaded reads that stored value.
 */
package ads.anythink.bridge

import ad.cache.AppContextHolder
import ad.cache.StrategyManager
import app.ads.AdLoader
import app.ads.AdRequestInfo
import app.strings.StringTable
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import log.Logger
import platform.PlatformRegistry

/**
 * Subclasses inherit the listener and the helpers that turn an ATAdInfo into the platform code, id
 * and price strings that AdLoader's report methods take.
 */
abstract class AnythinkAdLoader(adInfo: AdRequestInfo) : AdLoader( adInfo)
{
    /**
     * Starts at 0 and changes only in onAdContentLoaded. It is null when the loaded map lacks the
     * key. Whatever it holds is what resolveAdType receives everywhere in this class.
     */
    private var adSourceId: Int? = 0

    /**
     * For these firm ids, reportFilled and reportLoaded read the platform code and id from
     * extInfoMap instead of using resolveAdType and networkPlacementId.
     */
    val specialNetworkFirmIds = listOf(101483, 101603)

    // 广告SDK广告源状态加载监听
    var statusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener
    {
        override fun onAdSourceBiddingAttempt( adInfo: ATAdInfo) { }
        override fun onAdSourceBiddingFilled( adInfo: ATAdInfo) { }
        override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
            // The true flag makes handleAdError report the failure even when no codes were parsed.
            handleAdError(adInfo, adError, true)
        }
        override fun onAdSourceAttempt( adInfo: ATAdInfo )
        {
            val platType = AdNetworkUtils.resolveAdType(adInfo, adSourceId)
            // Only platform types 1 and 1001 are counted; handleAdError applies the same pair as
            // its gate.
            if (platType == 1 || platType == 1001) {
                AdCounter.incrementCount()
            }
        }
        override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
        }
        override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
            handleAdError(adInfo, adError, false)
        }
    }

    /**
     * Does nothing unless the platform type is 1 or 1001. A bidding failure is reported with both
     * codes as 0, while a load failure is reported only if at least one parsed code is non-zero.
     */
    private fun handleAdError(adInfo: ATAdInfo, adError: AdError, isBidding: Boolean) {
        val platType = AdNetworkUtils.resolveAdType(adInfo, adSourceId)

        if (platType == 1 || platType == 1001)
        {
            val requestId: String = adInfo.networkPlacementId ?: ""
            // Holds the scaled eCPM: ecpm 2.5 gives 25000.0, truncated to 25000.
            val costTime: Int = computeEcpmValue(adInfo).toInt()

            var errorCode = 0
            var firmCode = 0

            val regex = Regex(StringTable.decode("", ""))
            adError.fullErrorInfo.let {
                // Group 1 of each match names the field and group 2 holds its value; a value that
                // fails to parse leaves its code at 0, and a later match for the same field
                // overwrites an earlier one.
                regex.findAll( it ).forEach { match ->
                    val errorType = match.groupValues[1]
                    val valueString = match.groupValues[2].trim() // 去除前后空格

                    if (errorType == StringTable.decode("", "")) {
                        try {
                            errorCode = valueString.toInt()
                        } catch (_: Exception) {}
                    }
                    if (errorType == StringTable.decode("", "")) {
                        try {
                            val numberRegex = Regex(StringTable.decode("", ""))
                            val matchResult = numberRegex.matchEntire(valueString)
                            if (matchResult != null) {
                                // The value must match the inner regex in full; its first group is
                                // then trimmed and parsed.
                                firmCode = matchResult.groupValues[1].trim().toInt()
                            }
                        } catch (_: Exception) {}
                    }
                }
            }

            if (isBidding) {
                reportFailure(platType, requestId, costTime, 0, 0, StringTable.decode("", "") + adError.fullErrorInfo)
                Logger.getLogger(StringTable.decode("", "")).log( StringTable.decode("", "") + this.adInfo.platformAdId + StringTable.decode("", "") + platType + StringTable.decode("", "") + requestId + StringTable.decode("", "") + adError.fullErrorInfo )
            } else {
                if (errorCode != 0 || firmCode != 0) {
                    reportFailure(platType, requestId, costTime, errorCode, firmCode, adError.fullErrorInfo)
                    Logger.getLogger(StringTable.decode("", "")).log( StringTable.decode("", "") + this.adInfo.platformAdId + StringTable.decode("", "") + platType + StringTable.decode("", "") + requestId + StringTable.decode("", "") + errorCode + StringTable.decode("", "") + firmCode + StringTable.decode("", "") + adError.fullErrorInfo )
                }
            }

            val bannedSourceList = AppContextHolder.getConfigOrDefault().filterConfig.keys
            // Config keys are compared with the text "errorCode,firmCode", so codes 0 and 40 must
            // appear as "0,40".
            if (bannedSourceList != null && bannedSourceList.contains("$errorCode,$firmCode"))
            {
                Logger.getLogger( StringTable.decode("", "") ).logWarning(StringTable.decode("", "") + this.adInfo.platformAdId + StringTable.decode("", "") + errorCode + StringTable.decode("", "") + firmCode + StringTable.decode("", "") + requestId + StringTable.decode("", ""))

                val filteredAdIdList = mutableListOf<String>() //用于存储符合条件的广告ID

                // Gathers the ad ids of all platform 1002 entries in each item's bidding
                // waterfall, price ads and bottom waterfall. An id listed in several places is set
                // again for each occurrence.
                val adContents = StrategyManager.DEFAULT_INSTANCE_HOLDER.getCurrent().loadStrategy()
                adContents?.adList?.forEach { adItem ->
                    listOfNotNull(
                        adItem?.biddingWaterfall?.waterfall,
                        adItem?.priceAd?.ads,
                        adItem?.bottomAd?.waterfallList
                    ).flatten().filterNotNull().filter { it.platformId == 1002 }.mapNotNull { it.adId }.also { filteredAdIdList.addAll(it) }
                }
                filteredAdIdList.forEach { adId ->
                    ATSDK.setFilterNetworkFirmIdList(adId, listOf(StringTable.decode("", ""), StringTable.decode("", "")))
                }
            }
        }
    }

    /**
     * Null info or an eCPM of 1.1 or less yields the Int 0, whose text is "0"; otherwise eCPM
     * times 10000, so 3.2 yields 32000.
     */
    fun computeEcpmValue(adInfo: ATAdInfo?): Number {
        return adInfo?.let {
            if (!(it.ecpm <= 1.1)) it.ecpm * 10000 else 0
        } ?: 0
    }


    /**
     * Each case maps to a PlatformRegistry entry by key; an unmatched name or an unregistered
     * platform yields 0.
     */
    fun networkNameToCode(networkName: String): Int {
        return when (networkName) {
            StringTable.decode("", "") -> PlatformRegistry.getPlatform(1)?.id ?: 0
            StringTable.decode("", "") -> PlatformRegistry.getPlatform(7)?.id ?: 0
            StringTable.decode("", "") -> PlatformRegistry.getPlatform(5)?.id ?: 0
            StringTable.decode("", "") -> PlatformRegistry.getPlatform(2)?.id ?: 0
            StringTable.decode("", "") -> PlatformRegistry.getPlatform(3)?.id ?: 0
            StringTable.decode("", "") -> PlatformRegistry.getPlatform(6)?.id ?: 0
            else -> 0
        }
    }

    // 广告内容加载成功回调
    open fun onAdContentLoaded( adInfo: ATAdInfo?, loadedContent: Map<*, *>? = null, requestId: String?)
    {
        Logger.getLogger( StringTable.decode("", "") ).logDebug( StringTable.decode("", "") + loadedContent)
        // A missing key casts to null, while a non-Int value throws and is swallowed, which keeps
        // the previous adSourceId.
        try { adSourceId = loadedContent?.get(StringTable.decode("", "")) as Int? }catch(_: Exception) {}


        val adType = AdNetworkUtils.resolveAdType( adInfo, adSourceId )

        // Placement id falls back to an empty string, and the price is passed as the text of the
        // scaled eCPM.
        super.onLoadSuccess( adType, adInfo?.networkPlacementId ?: "", computeEcpmValue( adInfo ).toString(), loadedContent, requestId )
    }

    fun reportFilled( adInfo: ATAdInfo, requestId: String? )
    {
        // A missing extInfoMap entry becomes the text "null" before lookup.
        val requirementCode: Int =
            if (specialNetworkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
                networkNameToCode(adInfo.extInfoMap[StringTable.decode("", "")].toString())
            } else {
                AdNetworkUtils.resolveAdType(adInfo, adSourceId)
            }

        // Uses the same test as requirementCode, so the code and the id always come from the same
        // source.
        val reqId = if (specialNetworkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            adInfo.extInfoMap[StringTable.decode("", "")].toString()
        } else adInfo.networkPlacementId

        reportClick( requirementCode, reqId, computeEcpmValue( adInfo ).toString(), requestId )
    }

    /**
     * Mirrors reportFilled but forwards to reportShow instead of reportClick.
     */
    fun reportLoaded( adInfo: ATAdInfo, requestId: String? )
    {
        val platType =
            if (specialNetworkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
                networkNameToCode(adInfo.extInfoMap[StringTable.decode("", "")].toString())
            } else {
                AdNetworkUtils.resolveAdType(adInfo, adSourceId)
            }

        val reqId = if (specialNetworkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            adInfo.extInfoMap[StringTable.decode("", "")].toString()
        } else adInfo.networkPlacementId

        super.reportShow( platType, reqId, computeEcpmValue( adInfo ).toString(), requestId )
    }

}

/**
 * Aliases only; code using these names gets this class unchanged.
 */
typealias BaseAdAdapter = AnythinkAdLoader
typealias AdBridge = AnythinkAdLoader
typealias BaseAdapter = AnythinkAdLoader
