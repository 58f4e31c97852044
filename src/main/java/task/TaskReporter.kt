/*
 * Builds protobuf task-report requests from the arguments, CommonParamsProvider's common fields
 * and the current user's openid, sends them with Client.send, and reads the result as a flow of
 * CommonResponse through ProtoFlows. reportTask parses the reward, posts the result or the error
 * to RewardCallback on the Main dispatcher, and adds the reward to WalletManager.coinBalance.
 * reportPreTask sends a smaller request on GlobalScope and ignores both the outcome and any
 * failure.
 */
package task

import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre
import api.Client
import app.reward.task.RewardCallback
import api.CommonParamsProvider
import flows.ProtoFlows
import flows.TypeTokens
import session.SessionClock
import strings.StringTable
import user.UserInfoHolder
import app.wallet.withdraw.WalletManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * 任务上报。
 */
object TaskReporter {

    /**
     * 任务完成后上报。code 为 200 时解析奖励金额，在 Main 线程回调并累加金币余额；
     * 否则在 Main 线程回调错误码和信息；请求异常时回调 99999。
     *
     * @param coroutineScope 发起上报并切换回调线程所用的 CoroutineScope。
     */
    fun reportTask(
            uuid: String?,
            taskId: String,
            slotId: Int?,
            platformId: Int?,
            adId: String?,
            price: Long?,
            adActivityTime: Long?,
            taskCheckCallback: RewardCallback?,
            coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            // Null arguments become "" or 0 because protobuf builder setters reject null. Ts uses
            // integer division, so SessionClock.now() of 12_345 sends 12.
            val req = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParamsProvider.commonParams())
                .setTs(SessionClock.now() / 1000)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskId)
                .setOpenId(UserInfoHolder.userInfo.value?.openid ?: "")
                .setTst(adActivityTime ?: 0L)
                .build()
            val rpc = Client.send(StringTable.decode("", ""), req)
            val type = TypeTokens.typeOf(Response.CommonResponse::class.java)
            ProtoFlows.toFlow("", "", type, rpc, type)
                .catch {
                    // catch only sees errors thrown upstream of it, so an exception thrown inside
                    // the collect block below does not reach this callback.
                    coroutineScope.launch(Dispatchers.Main) { taskCheckCallback?.onError(9_9999, StringTable.decode("", "")) }
                }
                .collect { r ->
                    if (r.code == 200) {
                        var reward = 0L
                        try {
                            // Only the first rdList entry is read. An empty list throws
                            // IndexOutOfBoundsException, which the catch absorbs, so reward stays
                            // 0.
                            reward =
                                    RewardAmount.RewardAmountResponse.parseFrom(
                                            r.data.value.toByteArray()
                                    ).rdList[0].amount
                        } catch (e: Exception) {
                            // 解析失败按 0 处理
                        }
                        // 回调切到 Main 线程
                        coroutineScope.launch(Dispatchers.Main) { taskCheckCallback?.onReward(reward) }
                        // This update runs on the collecting coroutine and not on Main. Its order
                        // relative to the onReward callback launched above is not fixed.
                        val balance = WalletManager.coinBalance
                        balance.value = balance.value + reward.toInt()
                    } else {
                        coroutineScope.launch(Dispatchers.Main) {
                            // The server's own code and msg are passed through unchanged.
                            taskCheckCallback?.onError(r.code, r.msg)
                        }
                    }
                }
        }
    }

    /**
     * 只带任务号的快捷版，广告相关字段留空，价格和广告时间为 0。
     */
    fun reportTaskWithoutReward(taskId: String, taskCheckCallback: RewardCallback?, coroutineScope: CoroutineScope) {
        // The explicit 0L values give the same result as null, since reportTask maps a null price
        // or time to 0.
        reportTask(null, taskId, null, null, null, 0L, 0L, taskCheckCallback, coroutineScope)
    }

    /**
     * 任务预上报，失败和结果都忽略。
     */
    fun reportPreTask(
            taskId: String,
            slotId: Int,
            platformId: Int,
            adId: String?,
            price: Long?
    ) {
        // GlobalScope ties the request to no caller lifecycle, and there is no callback.
        GlobalScope.launch {
            // Unlike reportTask, no ts, uuid or tst is set. slotId and platformId are non-null, so
            // they need no defaults.
            val req = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(CommonParamsProvider.commonParams())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskId)
                .setOpenId(UserInfoHolder.userInfo.value?.openid ?: "")
                .build()
            val rpc = Client.send(StringTable.decode("", ""), req)
            val type = TypeTokens.typeOf(Response.CommonResponse::class.java)
            // Collecting with empty bodies lets the flow run to completion, and catch discards
            // upstream errors.
            ProtoFlows.toFlow("", "", type, rpc, type)
                .catch { /* 上报失败时忽略 */ }
                .collect { /* 上报结果不展示 */ }
        }
    }
}
