package convert

import reward.RewardConfig

/** Coins to cash at the config's coin rate. */
object RewardConversions {
    fun toCash(config: RewardConfig, coins: Float): Float = coins / config.exchangeRate().get()
}
