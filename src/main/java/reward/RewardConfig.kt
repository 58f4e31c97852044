package reward

import CalteRio.ConfigManager
import java.util.function.Supplier

/** The coin rate of the reward config under the names the wallet reads it by. */
object RewardConfig {
    fun exchangeRate(): Supplier<Float> = Supplier { ConfigManager.getRewardConfig().tokenRate.toFloat() }

    fun coinUnit(): Int = ConfigManager.getRewardConfig().tokenRate
}
