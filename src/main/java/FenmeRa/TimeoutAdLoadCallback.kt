/*
 * Adds a main-thread timer to AdLoadCallback that starts when the object is built and calls
 * onTimeout if no result arrives in time. The isTimeout and isCompleted flags let only the first
 * of the result or the timeout be reported, and a load failure is also reported through onTimeout.
 */
package FenmeRa

import app.ads.AdAdapter
import app.strings.StringResolver
import android.os.Handler
import android.os.Looper
import android.os.Message

abstract class TimeoutAdLoadCallback @JvmOverloads constructor(timeMills: Long = 7000L) : AdLoadCallback {
    private var isTimeout = false
    private var isCompleted = false

    // Reports a timeout on the main thread unless a result arrived first.
    private val timeoutHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!isCompleted) {
                DiagnosticsHub.Logger.writer.log(StringResolver.resolve("", ""))
                onTimeout()
            }
            isTimeout = true
        }
    }

    init {
        // Arms the timer at construction. With the default, onTimeout fires after 7000 ms unless
        // cancelTimeout runs first.
        timeoutHandler.sendEmptyMessageDelayed(1, timeMills)
    }

    abstract fun onTimeout()
    abstract fun onLoaded(adFlyweight: AdAdapter)

    fun cancelTimeout() {
        isCompleted = true
        timeoutHandler.removeMessages(1)
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        DiagnosticsHub.Logger.writer.log(StringResolver.resolve("", "") + adFlyweight)
        cancelTimeout()
        if (!isTimeout) {
            onLoaded(adFlyweight)
        }
    }

    override fun onAdFailed() {
        DiagnosticsHub.Logger.writer.log(StringResolver.resolve("", ""))
        cancelTimeout()
        if (!isTimeout) {
            onTimeout()
        }
    }
}
