/*
 * Keeps an ad-view count in preferences under a key that ends with the start of the current hour,
 * so each new hour starts from zero. Every other method reads or writes through getAdViewCount and
 * setAdViewCount.
 */
package app.wallet.withdraw

import app.prefs.PrefsHolder
import session.SessionClock
import app.strings.StringTable
import app.util.DateUtils
import kotlin.math.max

object AdViewCounter {
    private val adViewCountKey = StringTable.lookup("", "")

    fun getAdViewCount(): Int {
        return PrefsHolder.getInstance().getInt(adViewCountKey + DateUtils.startOfHour(SessionClock.now()), 0)
    }

    fun setAdViewCount(adViewCount: Int) {
        PrefsHolder.getInstance().putInt(adViewCountKey + DateUtils.startOfHour(SessionClock.now()), adViewCount)
    }

    fun currentCount(): Int = getAdViewCount()
    fun getViewCount(): Int = getAdViewCount()

    fun reset() = setAdViewCount(0)

    fun increment() {
        setAdViewCount(getAdViewCount() + 1)
    }

    /**
     * Clamps at zero: a count of 3 consuming 5 stores 0.
     */
    fun consume(consumeAdSize: Int) {
        setAdViewCount(max(getAdViewCount() - consumeAdSize, 0))
    }
}
