/*
 * Counts a VIP response active only when typed and unexpired against server time.
 */
package EvriVex

import androidx.core.app.proto.UserVipInfo
import session.ServerClock

fun UserVipInfo.UserVipInfoResp?.isVip(): Boolean {
    if (this == null) return false
    if (userType == 0 || userType == VipManager.USER_TYPE_NONE) return false
    return expireTime > ServerClock.now() / 1000
}
