package app.task.server

/** The ad record a finished task is reported with. */
typealias ServerTaskParams = model.AdRecord
