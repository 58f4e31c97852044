package common

import user.UserInfoHolder

/** The signed-in account; clear() forgets it (after the server deleted it). */
object AccountStore {
    fun clear() {
        UserInfoHolder.userInfo.value = null
    }
}
