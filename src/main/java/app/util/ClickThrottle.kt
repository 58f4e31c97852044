/*
 * Throttles clicks app-wide: both methods share lastClickTime, so a pass from either one blocks
 * the other for 500 ms.
 */
package app.util

import kotlin.math.abs

/**
 * 防抖点击
 */
object ClickThrottle {

    private var lastClickTime: Long = 0L
    private const val THROTTLE_INTERVAL_MS: Long = 500L

    /**
     * 判断是否可以点击
     */
    fun isClickAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime
        // Clicks exactly 500 ms apart pass here but fail the strict > in tryAcquireClick; abs also
        // blocks a click when the clock steps back by less than 500 ms.
        return if (abs(timeDiff) < THROTTLE_INTERVAL_MS) {
            false
        } else {
            lastClickTime = currentTime
            true
        }
    }

    /**
     * 判断是否可以点击
     */
    fun tryAcquireClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime

        return if (abs(timeDiff) > THROTTLE_INTERVAL_MS) {
            lastClickTime = currentTime
            true
        } else {
            false
        }
    }
}
