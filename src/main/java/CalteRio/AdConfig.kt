/*
 * Holds nullable ad settings; the two pure flags and the reward config stay reassignable.
 */
package CalteRio

data class AdConfig(
    var pureAdditionalAd : Boolean?,
    var pureShowAd : Boolean?,
    val wechatAppId : String?,
    val stdEcpm : Int?,
    var appRewardSystem : RewardConfig?,
    val recallNotificationConfig : StyleInterval?,
    val recallShortcutConfig : IntValue?,
)
