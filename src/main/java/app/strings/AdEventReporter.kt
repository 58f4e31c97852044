/*
 * Implements the TrackListener callbacks for ad lifecycle events, and each callback except
 * onAdShow and onAdFinish writes an Events record tagged with an ActionType. For models 300 and
 * 400, some callbacks also pass the event to reportAction, which builds a TaskReportDotRequest and
 * sends it from a coroutine in the process lifecycle scope. Price goes to
 * UserInfoHolder.addRevenue when models 100 and 400 close and when models 200 and 300 load. The
 * showReported flag lets Events.recordRevenue fire at most once per instance. Certain slots also
 * write to PointsStore or hand control to ActivityGuard.
 */
package app.strings

import action.ActionType
import ad.cache.CacheKeyBuilder
import ad.cache.TrackListener
import text.IntAppender as SpannableFormatter
import adsdk.AdSdk
import ads.anythink.bridge.AdCounter as AnythinkBridge
import android.app.Activity
import androidx.core.app.proto.RewardAdReportDot
import androidx.core.app.proto.Response
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import api.models.LifecycleScopes
import api.models.ResponseFlowFactory
import api.models.TypeTokens
import app.ads.ArgValidator
import app.event.BackgroundEvent
import app.reward.task.LocalTaskManager as RewardTaskManager
import session.SessionClock
import com.b.w.mobile.ui.core.UiCore
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import diagnostics.Logger
import events.Events
import guard.ActivityGuard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.Client
import api.CommonParamsProvider
import org.json.JSONObject
import NorvoTia.NoviceManager as PointsStore
import user.UserInfoHolder

/**
 * One instance holds the showReported state, so deduplicating revenue is per instance and a second
 * reporter would record revenue again.
 */
class AdEventReporter : TrackListener {

    // Revenue is recorded through Events only for the first loaded ad.
    @JvmField
    var showReported = false

    /**
     * Only model 400 acts here, and only when an activity is given and ActivityGuard.canShow
     * accepts it; every other call does nothing and records no event.
     */
    override fun onAdShow(
        slotId: Int,
        modelId: Int,
        showActivity: Activity?,
    ) {
        if (modelId == 400 && showActivity != null && ActivityGuard.canShow(showActivity)) {
            ActivityGuard.show(showActivity, slotId)
        }
    }

    /**
     * Records the close as ActionType.SHOW with the caller's result and requestId, then applies
     * model-specific follow-ups; models other than 100, 300 and 400 get only the record and the
     * slot 1022 check.
     */
    override fun onAdClose(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        activityTime: Long,
        showActivity: Activity?,
        requestId: String,
    ) {
        val type = ActionType.SHOW
        Events.record(
            type,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            result,
            timeLength,
            requestId,
        )
        // For model 300 or 400 the user info is refreshed and the action is reported to the server
        // before any reload is requested.
        if (modelId == 300 || modelId == 400) {
            UserInfoHolder.refresh()
            reportAction(
                type, uuid, slotId, platformId, adId,
                waterfallPlatformId, waterfallId, price.toLong(), result, timeLength,
            )
            // A new ad is loaded only when RewardTaskManager is not ready; model 400 passes 2000
            // and model 300 passes 1030, so closing a model 300 ad while the manager is not ready
            // calls loadAd(1030).
            if (!RewardTaskManager.isReady()) {
                if (modelId == 400) {
                    AdSdk.current().loadAd(2000)
                } else {
                    AdSdk.current().loadAd(1030)
                }
            }
        }

        // Together with the load-time branch in onAdResult, each of models 100, 200, 300 and 400
        // adds its price in one of the two callbacks, never both.
        if (modelId == 100 || modelId == 400) {
            UserInfoHolder.addRevenue(price)
        }

        // Slot 1022 hands off to ActivityGuard.onShowSlot only when UiCore reports one of two
        // particular screens; other slots and screens skip it.
        if (slotId == 1022 &&
            (UiCore.currentScreen() == StringDecoder.decode(
                "",
                "",
            ) ||
                UiCore.currentScreen() == StringDecoder.decode(
                    "",
                    "",
                ))
        ) {
            ActivityGuard.onShowSlot(showActivity, slotId)
        }
    }

    /**
     * Logs the slot and requestId, then records ActionType.CLOSE with result fixed at 1; nothing
     * is sent to the server and revenue is unchanged.
     */
    override fun onAdPlayEnd(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String,
    ) {
        Logger.log(
            StringDecoder.decode(
                "",
                "",
            ) +
                slotId +
                StringDecoder.decode(
                    "",
                    "",
                ) +
                requestId,
        )
        Events.record(
            ActionType.CLOSE,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            1,
            timeLength,
            requestId,
        )
    }

    /**
     * Records a LOADED event, then as needed its content, a server report, revenue and
     * slot-specific points.
     */
    override fun onAdResult(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        contentMap: Map<*, *>?,
        requestId: String,
    ) {
        Events.record(
            ActionType.LOADED,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            result,
            timeLength,
            requestId,
        )
        // A null or empty map skips the content record entirely.
        if (!contentMap.isNullOrEmpty()) {
            val obj = JSONObject()
            // Keys are converted with toString, so two keys with the same string form leave only
            // the last value in the JSONObject; values go in as given.
            for ((key, value) in contentMap) {
                obj.put(key.toString(), value)
            }
            val content = obj.toString()
            // modelId is passed twice, in its usual position and again in the slot after price.
            Events.recordContent(
                uuid,
                slotId,
                modelId,
                platformId,
                adId,
                waterfallPlatformId,
                waterfallId,
                price,
                modelId,
                content,
            )
        }

        // Unlike onAdClose, only model 400 reports the load to the server; model 300 loads are
        // recorded locally only.
        if (modelId == 400) {
            reportAction(
                ActionType.LOADED, uuid, slotId, platformId, adId,
                waterfallPlatformId, waterfallId, price.toLong(), result, timeLength,
            )
        }

        if (modelId == 100 || modelId == 200 || modelId == 300 || modelId == 400) {
            // Models 100 and 400 add their price when they close (onAdClose).
            if (modelId == 200 || modelId == 300) {
                UserInfoHolder.addRevenue(price)
            }
            // The flag is set before the call, so if recordRevenue throws, the revenue still
            // counts as reported and is not retried.
            if (!showReported) {
                showReported = true
                Events.recordRevenue(slotId, platformId, adId, price)
            }
        }

        // Slots 1010, 1012 and 1014 save an ad record, but only 1010 and 1014 also log and add
        // points; for example, a slot 1012 result with price 50 saves the record but adds no
        // points.
        if (slotId == 1010 || slotId == 1012 || slotId == 1014) {
            PointsStore.saveAdRecord(uuid, slotId, platformId, adId, price)
        }
        if (slotId == 1010 || slotId == 1014) {
            Logger.tagged(
                StringDecoder.decode(
                    "",
                    "",
                ),
            ).log(
                CacheKeyBuilder.build("", "", StringBuilder(), price),
            )
            // The Int price is the amount passed to savePoints.
            PointsStore.savePoints(price)
        }
    }

    /**
     * Validates the identifiers, then records ActionType.LOAD with result 1 and time length 0,
     * passing a literal for requestId because this callback receives none.
     */
    override fun onAdClick(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
    ) {
        ArgValidator.validate(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            waterfallId,
        )
        val type = ActionType.LOAD
        Events.record(
            type,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            1,
            0,
            "",
        )
        if (modelId == 300 || modelId == 400) {
            // Models 300 and 400 also report to the server with the same fixed result 1 and time
            // length 0.
            reportAction(type, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), 1, 0)
        }
    }

    /**
     * Turns off icon changes through canChangeIcon, records ActionType.CLICK, reports models 300
     * and 400 to the server, and after a delay checks whether the app has gone to the background.
     */
    override fun onAdPlayStart(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String,
    ) {
        ApplicationLifecycleObserver.SINGLETON.canChangeIcon = false
        val type = ActionType.CLICK
        Events.record(
            type,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            1,
            timeLength,
            requestId,
        )
        if (modelId == 300 || modelId == 400) {
            reportAction(type, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), 1, timeLength)
        }
        val owner = ProcessLifecycleOwner.get()
        LifecycleScopes.of("", "", owner, owner).launch {
            // The 500 ms wait gives the process lifecycle time to reach the background before
            // isInBackground is read below.
            delay(500)
            Logger.tagged(
                StringDecoder.decode(
                    "",
                    "",
                ),
            ).log(
                StringBuilder().run {
                    append(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    )
                    SpannableFormatter.append(this, slotId, "", "")
                    // This log reads isInBackground separately from the branch below, so the two
                    // reads can disagree if the state changes in between.
                    append(ApplicationLifecycleObserver.isInBackground())
                    toString()
                },
            )
            // Post the background event when the app went to the background after the click.
            if (ApplicationLifecycleObserver.isInBackground()) {
                val event = BackgroundEvent()
                // The event is posted on the application-scoped FlowBusCore under the
                // BackgroundEvent class name with 0L as the last argument, so subscribers to that
                // name receive it.
                val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                val name = BackgroundEvent::class.java.name
                core.postEvent(name, event, 0L)
            }
        }
    }

    /**
     * Only validates the identifiers; no event is recorded and no state changes.
     */
    override fun onAdFinish(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
    ) {
        ArgValidator.validate(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            waterfallId,
        )
    }

    override fun onAdError(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        price: Int,
        code0: Int,
        code1: Int,
        fullMessage: String,
    ) {
        // Validates the identifiers, logs full details when either code is -8, and records the
        // error in every case.
        ArgValidator.validate(
            "",
            "",
            uuid,
            "",
            "",
            platformAdId,
            "",
            "",
            fullMessage,
        )
        // Either code alone being -8 triggers the detailed log, with slot, model, platform, ad id,
        // both codes and the message joined in that order.
        if (code0 == -8 || code1 == -8) {
            Logger.tagged(
                StringDecoder.decode(
                    "",
                    "",
                ),
            ).log(
                StringBuilder().run {
                    append(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    )
                    append(slotId)
                    append(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    )
                    append(modelId)
                    append(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    )
                    append(platformId)
                    append(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    )
                    append(platformAdId)
                    append(StringDecoder.decode("", ""))
                    append(code0)
                    append(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    )
                    append(code1)
                    append(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    )
                    append(fullMessage)
                    toString()
                },
            )
        }
        // AnythinkBridge.count is read at the moment of the error and stored with the record.
        Events.recordError(
            uuid,
            slotId,
            modelId,
            platformId,
            platformAdId,
            price,
            code0,
            code1,
            fullMessage,
            AnythinkBridge.count,
        )
    }

    // Sends the ad action to the server as a TaskReportDotRequest; failures are ignored.
    fun reportAction(
        type: ActionType,
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        waterfallId: Int,
        wfId: String,
        price: Long,
        result: Int,
        timeLength: Long,
    ) {
        // The request is built and sent inside a coroutine, so callers such as onAdClose return at
        // once without waiting for the network.
        val owner = ProcessLifecycleOwner.get()
        LifecycleScopes.of("", "", owner, owner).launch {
            // The timestamp is SessionClock.now() divided by 1000 with integer division, so
            // 12345678 becomes 12345; waterfallId is the Int waterfall id and wfId the String one,
            // and acttype comes from type.typeCode.
            val req = RewardAdReportDot.TaskReportDotRequest.newBuilder()
                .setCommon(CommonParamsProvider.build())
                .setTs(SessionClock.now() / 1000)
                .setUuid(uuid)
                .setActtype(type.typeCode)
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId)
                .setWfid(waterfallId)
                .setWfadid(wfId)
                .setPr(price)
                .setResult(result)
                .setTl(timeLength)
                .build()
            val call = Client.send(
                StringDecoder.decode(
                    "",
                    "",
                ),
                req,
            )
            // Collecting the flow is what drives the call; each emitted response is dropped and
            // catch ends the flow quietly on error.
            val token = TypeTokens.of(Response.CommonResponse::class.java)
            ResponseFlowFactory.create("", "", token, call, token)
                .catch { }
                .collect { }
        }
    }
}
