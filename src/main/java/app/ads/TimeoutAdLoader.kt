/*
 * Wraps AdShowCallback with a timer: a lazy coroutine on the main dispatcher starts at
 * construction and, unless cancel() runs first, reports a 408 ApiError through onError after
 * timeMills. A shown or failed ad cancels the timer, then reaches onTimeout or onError only if the
 * timer body has not finished.
 */
package app.ads

import app.error.ApiError
import app.strings.StringTable
import app.diagnostics.DiagnosticsHub
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("unused")
abstract class TimeoutAdLoader @JvmOverloads constructor(timeMills: Long = 5000L) :
    AdShowCallback {
    private val tag = StringTable.Entries.get("", "")
    /**
     * Set when the timer body ends, even if it skipped the error; blocks a late show or failure
     * after a timeout.
     */
    private var handled = false
    /**
     * Checked after the delay in case cancel() ran without stopping the coroutine in time.
     */
    private var cancelled = false

    // 等待 timeMills 后仍未取消，则以 408 回调 onError
    private val timeoutJob = GlobalScope.launch(Dispatchers.Main, CoroutineStart.LAZY) {
        delay(timeMills)
        if (!cancelled) {
            DiagnosticsHub.Logger.forTag(tag).log(app.strings.StringTable.Entries.get("", ""))
            onError(ApiError(408, StringTable.Entries.get("", "")))

        }
        handled = true
    }

    init {
        // The job is LAZY, so without this call the timeout never fires.
        timeoutJob.start()
    }

    fun cancel() {
        cancelled = true
        timeoutJob?.run {
            if (isActive) {
                cancel()
            }
        }
    }

    override fun onAdClicked() {

    }

    override fun onAdShown() {
        DiagnosticsHub.Logger.forTag(tag).log(StringTable.Entries.get("", ""))
        cancel()
        if (!handled) {
            // Here onTimeout means success: the ad showed before the deadline.
            onTimeout()
        }
    }

    override fun onAdShowFailed(adError: ApiError) {
        DiagnosticsHub.Logger.forTag(tag).log(StringTable.Entries.get("", "") + adError)
        cancel()
        if (!handled) {
            onError(adError)
        }
    }

    /**
     * 广告在超时前显示时回调
     */
    abstract fun onTimeout()

    /**
     * 显示失败或等待超时时回调
     */
    abstract fun onError(adError: ApiError)
}
