/*
 * Contract for a reward source: a coin rate, a fixed payout, a payout that depends on the
 * completion count, and lower and upper bounds; TieredRewardProvider implements it.
 */
package app.task.reward

interface RewardProvider {
    fun getRate(): Float

    fun getFixedReward(isTaskFinished: Boolean): Int

    fun getReward(completeTaskNum: Int): Int

    fun getBaseReward(): Int

    fun getMaxReward(): Int
}
