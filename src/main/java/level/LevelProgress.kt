package level

/**
 * 关卡进度数据类
 * @property levelInt 关卡编号
 * @property levelStatus 关卡状态
 * @property reward 奖励标记
 */
data class LevelProgress(
    val levelInt: Int, val levelStatus: LevelStatus, val reward: Boolean
) {
    val number get() = levelInt

    // A level behind a reward stays locked until the reward is earned
    val locked get() = reward
}
