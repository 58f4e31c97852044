/*
 * Sends ad values to AnalyticsTracker. Each method packs its arguments into a map and tracks it
 * under the name of an ActionType constant, which is either the caller's or one fixed for that
 * method.
 */
package events

import action.ActionType
import app.analytics.AnalyticsTracker

/** Ad events for analytics: each call is one tracked event with its values. */
object Events {
    /**
     * The event name comes from the caller's ActionType, and every other argument goes into the
     * map under its own name.
     */
    fun record(
        type: ActionType, uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, requestId: String,
    ) = AnalyticsTracker.track(
        type.name,
        mapOf(
            "uuid" to uuid, "slotId" to slotId, "modelId" to modelId, "platformId" to platformId, "adId" to adId,
            "waterfallPlatformId" to waterfallPlatformId, "waterfallId" to waterfallId, "price" to price,
            "result" to result, "timeLength" to timeLength, "requestId" to requestId,
        ),
    )

    /**
     * Always tracked as LOADED. It sends the content type and content where record sends result,
     * duration and request id.
     */
    fun recordContent(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, contentType: Int, content: String,
    ) = AnalyticsTracker.track(
        ActionType.LOADED.name,
        mapOf(
            "uuid" to uuid, "slotId" to slotId, "modelId" to modelId, "platformId" to platformId, "adId" to adId,
            "waterfallPlatformId" to waterfallPlatformId, "waterfallId" to waterfallId, "price" to price,
            "contentType" to contentType, "content" to content,
        ),
    )

    /**
     * Tracked as SHOW, and the price is stored under the key revenue, not price.
     */
    fun recordRevenue(slotId: Int, platformId: Int, adId: String, price: Int) = AnalyticsTracker.track(
        ActionType.SHOW.name,
        mapOf("slotId" to slotId, "platformId" to platformId, "adId" to adId, "revenue" to price),
    )

    /**
     * Tracked as LOAD with the two codes, the message and the source count, and with no waterfall
     * fields.
     */
    fun recordError(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, price: Int,
        code0: Int, code1: Int, message: String, sourceCount: Int,
    ) = AnalyticsTracker.track(
        ActionType.LOAD.name,
        mapOf(
            "uuid" to uuid, "slotId" to slotId, "modelId" to modelId, "platformId" to platformId, "adId" to adId,
            "price" to price, "code0" to code0, "code1" to code1, "message" to message, "sourceCount" to sourceCount,
        ),
    )
}
