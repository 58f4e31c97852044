/*
 * Sends the WeChat code to the server in a coroutine. On a 200 answer it parses the user info into
 * user.UserInfoHolder's state and tells the Navigator; otherwise it tells the Navigator the login
 * failed. The other members only read that state, so fetchUserInfo reports whatever is held at the
 * moment it runs.
 */
package account

import EvriVex.Navigator
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Login
import androidx.core.app.proto.Response
import api.CommonParamsProvider
import api.models.RequestFlows
import api.models.ResponseTypes
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiRequests

/** The server side of the sign-in: the login with the WeChat code, whose answer (the user's info) user.UserInfoHolder keeps. */
object UserInfoHolder {
    /**
     * Reads through to user.UserInfoHolder each time it is accessed.
     */
    val userInfoFlow get() = user.UserInfoHolder.userInfo

    fun isLoggedIn() = user.UserInfoHolder.isLoggedIn()

    fun loginWithCode(scope: CoroutineScope, type: Int, code: String, navigator: Navigator) =
        LoginApi.requestLogin(scope, type, code, navigator)

    /** Hands the user's info the login answered (kept by user.UserInfoHolder) to [callback]. */
    fun fetchUserInfo(scope: CoroutineScope, callback: LoginCallback) {
        scope.launch {
            val userInfo = user.UserInfoHolder.userInfo.value
            // The value is read once. A login still in flight is not awaited, so the callback gets
            // onError.
            if (userInfo != null) callback.onSuccess(userInfo) else callback.onError()
        }
    }

    object LoginApi {
        fun requestLogin(scope: CoroutineScope, type: Int, code: String, navigator: Navigator) {
            scope.launch {
                // Any throw while building, sending or collecting leaves a null result, which
                // takes the onError branch.
                val result = runCatching {
                    val request = Login.LoginReq.newBuilder()
                        .setCommon(CommonParamsProvider.commonParams()).setType(type).setCode(code).build()
                    val responseType = ResponseTypes.of(Response.CommonResponse::class.java)
                    // The last item the flow emits wins. A flow that emits nothing leaves null.
                    var answer: Response.CommonResponse? = null
                    RequestFlows.request<Response.CommonResponse>("", "", responseType,
                        ApiRequests.buildBody(StringDecoder.decode("", ""), request), responseType).collect { answer = it }
                    answer
                }.getOrNull()
                // Only code 200 counts as success; any other code, or no answer, calls onError.
                if (result != null && result.code == 200) {
                    // The user info is stored before the navigator is told, so the state is
                    // already set when getPureShowAd runs.
                    user.UserInfoHolder.userInfo.value = GetUinfo.GetUserInfoResp.parseFrom(result.data.value)
                    navigator.getPureShowAd()
                } else {
                    navigator.onError()
                }
            }
        }
    }
}
