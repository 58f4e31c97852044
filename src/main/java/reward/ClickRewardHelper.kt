package reward

import android.content.Context
import app.reward.task.LocalTaskManager

object ClickRewardHelper {
    // Runs the click-reward task at the given position; its coins are posted as a TaskPositionReward
    fun runTask(context: Context, taskPosition: String) = LocalTaskManager.startTask(taskPosition)
}
