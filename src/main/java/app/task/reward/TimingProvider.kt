/*
 * Supplies RewardProvider amounts from the reward configuration, rereading it on every call and
 * using built-in defaults for zero values. The maximum is the threshold, and per-task rewards
 * scale the gap between threshold and base by a factor that falls as completed tasks increase.
 */
package app.task.reward

import app.reward.task.LocalTaskManager as TaskManager
import CalteRio.ConfigManager

object TimingProvider : RewardProvider {

    /**
     * A configured multiplier of 0 counts as unset and yields 100.
     */
    val multiplier: Float
        get() = ConfigManager.getRewardConfig().rewardMultiplier.takeIf { it != 0f } ?: 100.0f

    override fun getRate(): Float = multiplier

    override fun getReward(completeTaskNum: Int): Int = getScaledReward(completeTaskNum)

    override fun getMaxReward(): Int = getRewardThreshold()

    override fun getBaseReward(): Int = (1..10).random()

    /**
     * With defaults, overflow while the task manager is ready gives 1332, overflow otherwise gives
     * 1332 - 666 = 666, and no overflow gives 666.
     */
    override fun getFixedReward(isOverflow: Boolean): Int {
        return if (isOverflow) {
            if (TaskManager.isReady()) {
                ConfigManager.getRewardConfig().rewardBase.takeIf { it != 0 } ?: 1332
            } else {
                (ConfigManager.getRewardConfig().rewardBase.takeIf { it != 0 } ?: 1332) -
                        (ConfigManager.getRewardConfig().fallbackReward.takeIf { it != 0 } ?: 666)
            }
        } else {
            ConfigManager.getRewardConfig().fallbackReward.takeIf { it != 0 } ?: 666
        }
    }

    fun getRewardThreshold(): Int = ConfigManager.getRewardConfig().thresholdAmount.takeIf { it != 0 } ?: 5000

    fun getScaledReward(completeTaskNum: Int): Int {
        // With defaults the gap is 5000 - 1332 = 3668, so fewer than 3 tasks gives 3668 * 133 /
        // 1000 = 487.
        val theAmount = getRewardThreshold() - (ConfigManager.getRewardConfig().rewardBase.takeIf { it != 0 } ?: 1332)
        // Per-mille factor that shrinks as more tasks are completed
        return when {
            completeTaskNum < 3 -> (theAmount * 133 / 1000.0f).toInt()
            completeTaskNum < 6 -> (theAmount * 73 / 1000.0f).toInt()
            completeTaskNum < 10 -> (theAmount * 28 / 1000.0f).toInt()
            completeTaskNum < 14 -> (theAmount * 13 / 1000.0f).toInt()
            completeTaskNum < 18 -> (theAmount * 5 / 1000.0f).toInt()
            // Counts 18 to 21 reach the else branch, for example 3668 / 1000 truncates to 3.
            completeTaskNum >= 22 -> 1
            else -> (theAmount / 1000.0f).toInt()
        }
    }
}
