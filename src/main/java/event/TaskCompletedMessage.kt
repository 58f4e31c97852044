package event

// The task-position reward (app.task.reward.TaskPositionReward), posted when a task starts, under the name the sign-in observes it by.
typealias TaskCompletedMessage = app.task.reward.TaskPositionReward
