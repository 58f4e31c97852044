package CalteRio

data class RewardConfig(
    val noviceRewardShow: Int,
    val noviceRewardGet: Int,
    val noviceDoubleRewardShow: Int,
    val noviceDoubleRewardGet: Int,
    val rewardCeilingValue: Int,
    val hugeCashItems: List<Int>?,
    val tokenRate: Int
) {
    /** The names TimingProvider reads: the coin rate, the double and single novice rewards, the reward ceiling. */
    val rewardMultiplier: Float get() = tokenRate.toFloat()
    val rewardBase: Int get() = noviceDoubleRewardGet
    val fallbackReward: Int get() = noviceRewardGet
    val thresholdAmount: Int get() = rewardCeilingValue
    /** The names the novice dialogs read: the novice reward shown (in cents) and the coin rate it is divided by. */
    val amount: Int get() = noviceRewardShow
    val cents: Int get() = noviceRewardShow
    val numerator: Int get() = noviceRewardShow
    val denominator: Int get() = tokenRate
    val divisor: Int get() = tokenRate
    val current: Int get() = noviceRewardShow
    val points: Int get() = noviceRewardShow
    val scale: Int get() = tokenRate
    val total: Int get() = tokenRate
    val noviceReward: Int get() = noviceRewardShow
    val step: Int get() = tokenRate
    val ratio: Int get() = tokenRate
}
