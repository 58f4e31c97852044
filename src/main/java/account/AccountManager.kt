package account

// The coin rate's holder under the name the new wallet dialog reads it from.
typealias AccountManager = app.reward.task.LocalTaskManager
