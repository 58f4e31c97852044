/*
 * In DefaultSplashProgressController, progress runs 0 to 100 and repeatTimes counts finished
 * passes.
 */
package splashprogress

interface SplashProgressListener {
    fun onProgress(progress: Int, repeatTimes: Int)

    fun onProgressStart()

    fun onProgressEnd()
}
