/*
 * Fixed reward table. It uses a constant rate of 100, a fixed payout of 8888, and a per-task
 * amount that falls through tiers keyed on the completion count, each with a small random bonus.
 */
package app.task.reward

object TieredRewardProvider : RewardProvider {
    val instance: RewardProvider get() = this

    override fun getRate(): Float {
        return 100f
    }

    override fun getFixedReward(isTaskFinished: Boolean): Int {
        return 8888
    }

    // The reward shrinks tier by tier as more tasks are completed
    override fun getReward(completeTaskNum: Int): Int {
        if (completeTaskNum < 9) {
            // Within a tier the step term reaches zero at the tier's last count: count 8 gives
            // 1700 plus 0 to 10. Negative counts also land here and enlarge the step term, so -2
            // gives 1800 plus 0 to 10.
            return 1700 + (8 - completeTaskNum) * 10 + (0..10).random()
        } else if (completeTaskNum < 14) {
            return 1100 + (13 - completeTaskNum) * 10 + (0..10).random()
        } else if (completeTaskNum < 18) {
            return 600 + (17 - completeTaskNum) * 5 + (0..10).random()
        } else if (completeTaskNum < 25) {
            return 400 + (24 - completeTaskNum) * 8 + (0..5).random()
        } else if (completeTaskNum < 39) {
            return 200 + (38 - completeTaskNum) * 4 + (0..3).random()
        } else if (completeTaskNum < 89) {
            // In this tier and the next, modulo replaces the steady step, so amounts cycle instead
            // of falling. Count 88 gives 50 or 51, count 87 gives 51 or 52, and count 79 gives 59
            // or 60.
            return 50 + (88 - completeTaskNum) % 10 + (0..1).random()
        } else if (completeTaskNum < 159) {
            return 10 + (158 - completeTaskNum) % 10 + (0..1).random()
        } else {
            // From count 159 onward the amount is a flat 1, with no random bonus.
            return 1
        }
    }

    override fun getBaseReward(): Int {
        return 1
    }

    override fun getMaxReward(): Int {
        return 50000
    }
}
