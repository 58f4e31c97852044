/*
 * Holds the current VIP record in one state flow, which is filled lazily from preferences on first
 * access and then replaced by a server fetch or a local activation. isVipNow and the getters read
 * the flow's value, so they reflect the latest write. fetchVipInfo stores a response only when a
 * saved update time is over five minutes old. activateVip writes the record bytes, an update time
 * and the flow together.
 */
package EvriVex

import api.models.LifecycleScopes
import api.RequestFlows
import api.TypeTokens
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserVipInfo
import androidx.lifecycle.ProcessLifecycleOwner
import util.addHours
import util.addYears
import diagnostics.DiagnosticsHub
import api.CommonParamsProvider
import rpc.RequestBuilder
import session.ServerClock
import storage.Prefs
import strings.StringTable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object VipManager {

    // ---------------------------------------------------------------
    // 常量
    // ---------------------------------------------------------------

    const val TYPE_DAILY   = 1
    const val TYPE_MONTHLY = 2
    const val TYPE_YEARLY  = 3
    const val USER_TYPE_NONE = 4

    @JvmField
    val VIP_INFO_CACHE_KEY = StringTable.decode("", "")

    @JvmField
    val VIP_UPDATED_AT_KEY = StringTable.decode("", "")

    /**
     * This is in milliseconds, so 300,000 is five minutes, measured against
     * System.currentTimeMillis in fetchVipInfo.
     */
    const val STALE_AFTER_MS = 300_000

    // ---------------------------------------------------------------
    // 状态流 —— 初始值从磁盘读取，再由服务端结果刷新
    // ---------------------------------------------------------------

    val vipState: MutableStateFlow<UserVipInfo.UserVipInfoResp?> by lazy {
        // This runs once, on first access. A present key has its bytes parsed as a protobuf
        // message, and an absent key leaves the flow null, which readers treat as not VIP.
        val cached: UserVipInfo.UserVipInfoResp? = if (Prefs.get().contains(StringTable.decode("", ""))) {
            UserVipInfo.UserVipInfoResp.parseFrom(
                Prefs.get().getBytes(StringTable.decode("", ""), ByteArray(0))
            )
        } else null
        MutableStateFlow(cached)
    }

    // ---------------------------------------------------------------
    // 快捷方法
    // ---------------------------------------------------------------

    @JvmStatic
    fun isVipNow(): Boolean {
        // A record that is null, has type 0 or has USER_TYPE_NONE is not VIP. Otherwise expiry is
        // compared in seconds: expireTime 1,700,000,100 against 1,700,000,000,500 ms is still
        // active.
        val info = vipState.value ?: return false
        if (info.userType == 0 || info.userType == USER_TYPE_NONE) return false
        return info.expireTime > ServerClock.now() / 1000
    }

    fun getExpireTime(): Long  = vipState.value?.expireTime ?: 0L
    fun getUserType(): Int     = vipState.value?.userType ?: USER_TYPE_NONE

    // ---------------------------------------------------------------
    // 拉取服务端数据
    // ---------------------------------------------------------------

    fun fetchVipInfo(
        onUpdated: (UserVipInfo.UserVipInfoResp) -> Unit = {}
    ) {
        val owner = ProcessLifecycleOwner.get()
        LifecycleScopes.scopeOf("", "", owner, owner).launch {
            val req = UserVipInfo.UserVipInfoReq.newBuilder()
                .setCommon(CommonParamsProvider.commonParams())
                .build()
            val header = RequestBuilder.buildRequestWithToken(StringTable.decode("", ""), req)
            val responseType = TypeTokens.of(Response.CommonResponse::class.java)

            RequestFlows.request("", "", responseType, header, responseType)
                .catch { /* 静默失败，保留磁盘缓存值 */ }
                .collect { common ->
                    val fresh = UserVipInfo.UserVipInfoResp.parseFrom(common.data.value)
                    // With no saved time the default of 0 makes the elapsed time huge, so the
                    // first response is stored.
                    val stale = System.currentTimeMillis() - Prefs.get().getLong(StringTable.decode("", ""), 0L) > STALE_AFTER_MS
                    if (stale) {
                        DiagnosticsHub.log(StringTable.decode("", "") + fresh)
                        Prefs.get().putBytes(StringTable.decode("", ""), common.data.value.toByteArray())
                        vipState.value = fresh
                    }
                    // This runs whether or not the response was stored, so the callback can get
                    // data that vipState lacks.
                    DiagnosticsHub.log(StringTable.decode("", "") + fresh)
                    onUpdated(fresh)
                }
        }
    }

    // ---------------------------------------------------------------
    // 开通 / 续期
    // ---------------------------------------------------------------

    fun activateVip(vipType: Int): Long {
        val baseTime = System.currentTimeMillis()
        // An unknown type yields 0, and an expireTime of 0 reads as not VIP.
        val expire = when (vipType) {
            TYPE_DAILY   -> baseTime.addHours(24)
            TYPE_MONTHLY -> baseTime.addYears(1)
            TYPE_YEARLY  -> baseTime.addYears(10)
            else         -> 0L
        }

        val info = UserVipInfo.UserVipInfoResp.newBuilder()
            .setUserType(vipType)
            .setExpireTime(expire / 1000)
            .build()
        Prefs.get().putBytes(VIP_INFO_CACHE_KEY, info.toByteArray())
        Prefs.get().putLong(VIP_UPDATED_AT_KEY, System.currentTimeMillis())
        vipState.value = info

        return expire
    }
}
