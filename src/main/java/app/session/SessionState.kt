package app.session

/** Whether a reward task is running in this session. */
object SessionState {
    @Volatile
    var isTaskRunning = false
}
