/*
 * Reward result callback; onError forwards to onRewardError, which does nothing by default.
 */
package app.reward.task

interface RewardCallback {
    fun onError(code: Int, message: String) = onRewardError(code, message)
    fun onRewardError(code: Int, message: String) {}
    fun onReward(rewardCoinNumber: Long)
}
