package account

import androidx.core.app.proto.GetUinfo

/** What the login screen hears back from UserInfoHolder: the user's info once signed in, or the failure. */
interface LoginCallback {
    fun initData() {}

    fun onCancel() {}

    fun onError()

    fun onSuccess(userInfo: GetUinfo.GetUserInfoResp)
}
