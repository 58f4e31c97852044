package task

// The task-position reward that TaskRewardReporter posts, under the name its observers use.
typealias TaskCompletedMessage = app.task.reward.TaskPositionReward
