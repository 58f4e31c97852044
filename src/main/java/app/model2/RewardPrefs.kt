/*
 * Keeps reward state in preferences, keyed by AnalyticsEvents.toPeriodKey of the session clock's
 * current time, so entries follow the current period.
 */
package app.model2

import app.prefs.PrefsHolder
import app.session.ServerClock as SessionClock
import app.strings.StringTable
import app.util.AnalyticsEvents

object RewardPrefs {
    @JvmField
    val rewardKeyPrefix = StringTable.decode("", "")
    @JvmField
    val adCountKey = StringTable.decode("", "")
    @JvmField
    val lastTimeKey = StringTable.decode("", "")

    fun isRewardedThisHour(): Boolean {
        val lastTime = PrefsHolder.getPrefs().getLong(lastTimeKey, 0)
        // A stored zero means never recorded, so this returns false even when the current period
        // key is zero.
        return lastTime != 0L && lastTime == AnalyticsEvents.toPeriodKey(SessionClock.currentTime())
    }

    fun getAdCount(): Int {
        return PrefsHolder.getPrefs().getInt(adCountKey, 0)
    }

    fun isRewardTaken(): Boolean {
        // The prefix plus the period key gives a separate flag for each period, so a new period
        // reads false until markRewardTaken runs.
        return PrefsHolder.getPrefs()
            .getBoolean(rewardKeyPrefix + AnalyticsEvents.toPeriodKey(SessionClock.currentTime()), false)
    }

    fun updateLastTime() {
        // Stores the period key, not the raw time, so isRewardedThisHour can compare the two
        // directly.
        PrefsHolder.getPrefs()
            .putLong(lastTimeKey, AnalyticsEvents.toPeriodKey(SessionClock.currentTime()))
    }

    fun setAdCount(count: Int) {
        PrefsHolder.getPrefs().putInt(adCountKey, count)
    }

    fun markRewardTaken() {
        PrefsHolder.getPrefs()
            .putBoolean(rewardKeyPrefix + AnalyticsEvents.toPeriodKey(SessionClock.currentTime()), true)
    }
}
