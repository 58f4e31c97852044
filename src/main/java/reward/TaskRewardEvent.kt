package reward

// The task-position reward that TaskRewardReporter posts, under the name the reward dialogs observe it by.
typealias TaskRewardEvent = app.task.reward.TaskPositionReward
