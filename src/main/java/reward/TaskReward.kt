package reward

// The task-position reward (app.task.reward.TaskPositionReward) under the name the lucky draw posts it by.
typealias TaskReward = app.task.reward.TaskPositionReward
