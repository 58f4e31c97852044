package app.util

import app.task.reward.TieredRewardProvider
import app.wallet.withdraw.WalletManager

object StarAccount {
    // A reward ad's amount: the tiered reward at the ads watched so far.
    fun randomRewardAmount(): Int = TieredRewardProvider.getReward(WalletManager.getAdCount())
}
