package user

import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Response
import api.CommonParamsProvider
import api.models.RequestFlows
import api.models.ResponseTypes
import app.strings.StringDecoder
import checkin.CheckInHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import network.ApiRequests

/** The signed-in user (openid, nickname, avatar, task coins) as the server last gave it; null before sign-in. */
object UserInfoHolder {
    val userInfo = MutableStateFlow<GetUinfo.GetUserInfoResp?>(null)

    /** The day of use (1 on the first day), as the 7-day withdraw rule counts it. */
    val usedDays: Int get() = CheckInHelper.daysSinceStart() + 1

    // The wallets' names: the days counted toward the 7-day rule, and a WeChat account signed in.
    fun getSignDays() = usedDays
    fun getCheckInDays() = usedDays
    fun signInDays() = usedDays
    fun isWechatBound() = isLoggedIn()
    fun isEmpowered() = isLoggedIn()

    /** Ad revenue (ecpm) added up in this run. */
    var revenue = 0L
        private set

    fun addRevenue(price: Int) {
        revenue += price
    }

    fun isLoggedIn(): Boolean = userInfo.value != null

    // The wallet's names for the day of use and the WeChat sign-in.
    fun getDays(): Int = usedDays
    fun getProgressCount(): Int = usedDays
    fun isWechatAuthorized(): Boolean = isLoggedIn()

    /** Asks the server for the user info again; a failed call keeps the held one. */
    fun refresh() {
        GlobalScope.launch {
            val body = ApiRequests.buildBody(StringDecoder.decode("", ""), CommonParamsProvider.commonParams())
            val responseType = ResponseTypes.of(Response.CommonResponse::class.java)
            RequestFlows.request<Response.CommonResponse>("", "", responseType, body, responseType)
                .catch { }
                .collect { result ->
                    if (result.code == 200) {
                        userInfo.value = GetUinfo.GetUserInfoResp.parseFrom(result.data.value.toByteArray())
                    }
                }
        }
    }
}
