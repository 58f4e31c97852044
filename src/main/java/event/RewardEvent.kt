package event

// The task-position reward (app.task.reward.TaskPositionReward) under the name the dialogs observe it by.
typealias RewardEvent = app.task.reward.TaskPositionReward
