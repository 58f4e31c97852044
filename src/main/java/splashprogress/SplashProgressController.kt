package splashprogress

interface SplashProgressController {
    /** Runs the progress from 0 to 100, over and over when [repeat]. */
    fun start(repeat: Boolean)

    /** Ends the progress. */
    fun stop()

    /** Stops the progress without ending it (an ad takes the screen). */
    fun hide()

    fun onDestroy()

    fun progressSource(): SplashProgressController
}
