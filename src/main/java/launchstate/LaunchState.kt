package launchstate

/** Whether a hot launch is waiting to show its splash ad. */
object LaunchState {
    @JvmField
    var pendingHotLaunch = false
}
