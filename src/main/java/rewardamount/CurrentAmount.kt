package rewardamount

import app.reward.task.LocalTaskManager

// The cash amount that [rate] coins stand for at the local task manager's rate.
fun LocalTaskManager.getCurrentAmount(rate: Int): Float = rate / getLocalTaskManager().getRate()
