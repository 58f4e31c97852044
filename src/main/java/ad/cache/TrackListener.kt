/*
 * Callback interface for reporting ad events: show, play start and end, click, result, finish,
 * close and error. Most callbacks carry the same identifying set: uuid, slot, model, platform,
 * platform ad id, waterfall platform and waterfall id, and ecpm. requestId is passed on result,
 * close, play start and play end, but not on click, finish or error.
 */
package ad.cache

import android.app.Activity

/**
 * 功能 统计广告上报结果
 */
interface TrackListener {
    /**
     * The only callback without the identifying set; it passes just slot, model and the showing
     * activity, which may be null.
     */
    fun onAdShow(
        slotId: Int, modelId: Int, showActivity: Activity?
    )

    fun onAdClose(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallPlatformId: Int,
        waterFallId: String,
        ecpm: Int,
        closeType: Int,
        showTime: Long,
        buttonLog: Long,
        showActivity: Activity?,
        requestId: String
    )

    /**
     * adMap is nullable and untyped, so implementations must check for null and cast its keys and
     * values themselves.
     */
    fun onAdResult(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallPlatformId: Int,
        waterFallId: String,
        ecpm: Int,
        status: Int,
        requestTime: Long,
        adMap: Map<*, *>?,
        requestId: String
    )

    fun onAdPlayEnd(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallPlatformId: Int,
        waterFallId: String,
        ecpm: Int,
        duration: Long,
        requestId: String
    )

    fun onAdClick(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallPlatformId: Int,
        waterFallId: String,
        ecpm: Int
    )

    fun onAdPlayStart(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallPlatformId: Int,
        waterFallId: String,
        ecpm: Int,
        duration: Long,
        requestId: String
    )

    fun onAdFinish(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallPlatformId: Int,
        waterFallId: String,
        ecpm: Int,
        status: Int,
        duration: Long
    )

    /**
     * Unlike the other callbacks, this one has no waterfall fields. errorMsg is typed Int, and the
     * String detail arrives in errorMsg2.
     */
    fun onAdError(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        ecpm: Int,
        errorId: Int,
        errorMsg: Int,
        errorMsg2: String
    )
}
