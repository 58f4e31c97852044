package task

/** The novice reward's state for this run. */
object NoviceTask {
    var noviceRewardShown = false
    var guidePending = true
}
