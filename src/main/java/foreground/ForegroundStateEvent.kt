package foreground

// The bus event WalletManager watches: the task-position reward TaskRewardReporter posts.
typealias ForegroundStateEvent = app.task.reward.TaskPositionReward
