package tasks

// The task-position reward (app.task.reward.TaskPositionReward) under the name WalletManager reads it by.
typealias TaskEntry = app.task.reward.TaskPositionReward
