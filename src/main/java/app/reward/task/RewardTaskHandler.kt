package app.reward.task

import app.task.server.ServerTaskParams

/** The local task side: its finish is reported as reportReward. */
interface RewardTaskHandler : TaskManager {
    fun reportReward(isTaskFinished: Boolean, isCompeted: Boolean, serverTaskParams: ServerTaskParams?)

    fun getRate(): Float

    fun getCoinRate(): Float = getRate()

    fun coinRate(): Float = getRate()

    fun rate(): Float = getRate()

    // The coin rate the novice RP dialog divides the novice reward by
    fun count(): Float = getRate()

    override fun finishTask(isSuccess: Boolean, isCompeted: Boolean, serverTaskParams: ServerTaskParams?) =
        reportReward(isSuccess, isCompeted, serverTaskParams)

    override fun getProgress(): Float = 1.0f
}
