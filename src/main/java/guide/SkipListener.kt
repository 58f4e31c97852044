package guide

/** Told when the user skips the novice guide. */
interface SkipListener {
    fun onSkip()
}
