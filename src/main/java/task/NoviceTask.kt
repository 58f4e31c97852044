package task

import NorvoTia.NoviceManager

/** The novice reward's state for this run. */
object NoviceTask {
    /** The novice reward ad was shown: the novice task is active, and the home gives the reward when it resumes. */
    var noviceRewardShown: Boolean
        get() = NoviceManager.isTaskActive()
        set(value) = if (value) NoviceManager.markTaskActive() else NoviceManager.markTaskInactive()
    var guidePending = true
}
