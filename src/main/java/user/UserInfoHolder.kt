package user

import androidx.core.app.proto.GetUinfo
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user (openid, nickname, avatar, task coins) as the server last gave it; null before sign-in. */
object UserInfoHolder {
    val userInfo = MutableStateFlow<GetUinfo.GetUserInfoResp?>(null)
}
