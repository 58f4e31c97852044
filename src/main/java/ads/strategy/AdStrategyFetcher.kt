/*
 * Requests the ad strategy from the server and, on a 200 reply, stores it encrypted in the cache.
 * fetch returns at once, and the request runs in a coroutine whose callbacks report the outcome
 * later.
 */
package ads.strategy

import ad.cache.CacheSdk
import api.models.ApiFlows
import api.models.LifecycleScopes
import api.models.ResponseTypes
import api.CommonParamsProvider
import api.strategy.RewardApi
import androidx.core.app.proto.AdSetting
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import app.logging.Logger
import app.strings.StringLookup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 拉取广告策略并写入缓存。
 *
 * 日志文案统一走 [StringLookup]。
 */
object AdStrategyFetcher {
    // the name LoginActivity reaches the fetcher by
    val Default get() = this


    /**
     * Callers learn the outcome only through onSuccess or onFailed, which run from the coroutine
     * after this method has returned.
     */
    fun fetch(onSuccess: () -> Unit, onFailed: () -> Unit) {
        Logger.log(StringLookup.lookup("", ""))
        val request = AdSetting.GetAdStrategyRequest.newBuilder()
            .setCommon(CommonParamsProvider.commonParams())
            .build()

        val owner = ProcessLifecycleOwner.get()
        // The scope is obtained for the process-wide lifecycle owner, not a screen's.
        LifecycleScopes.scopeFor("", "", owner, owner).launch {
            val call = RewardApi.requestStrategy(StringLookup.lookup("", ""), request)
            val responseType = ResponseTypes.of(Response.CommonResponse::class.java)
            // catch handles errors raised upstream by the call; after it runs onFailed, the flow
            // completes without emitting.
            val flow: Flow<Response.CommonResponse> =
                ApiFlows.create(
                    "", "",
                    responseType, call, responseType
                ).catch { e ->
                    Logger.log(StringLookup.lookup("", "") + e.message)
                    onFailed()
                }

            flow.collect { resp ->
                if (resp.code == 200) {
                    Logger.log(StringLookup.lookup("", ""))
                    // The common response carries the strategy message as raw bytes in data, so it
                    // is decoded here.
                    val strategyResp =
                        AdSetting.GetAdStrategyResponse.parseFrom(resp.data.value)
                    // Only the encrypted form of the strategy is written to the cache.
                    CacheSdk.save(RewardApi.encrypt(strategyResp.strategy))
                    onSuccess()
                } else {
                    // Any code other than 200 counts as failure, and the code is appended to the
                    // log.
                    Logger.log(StringLookup.lookup("", "") + resp.code)
                    onFailed()
                }
            }
        }
    }
}
