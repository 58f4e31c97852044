/*
 * Stores the chosen day mode and its start time in preferences, caches the mode in memory, and
 * counts elapsed days. The first use of this object initializes the day-task database, so the app
 * context must already be set.
 */
package brivelin

import app.util.AppContextHolder
import app.util.DateUtils as DateHelper
import DaaDa8aa739.BriveLinDatabase
import storage.Prefs
import strings.StringTable
import java.util.concurrent.TimeUnit

object BriveLinDayModes {

    private val dayModeList by lazy { listOf(3, 7, 14) }
    private val keyDayMode = StringTable.text("", "")
    private val keyAwardShown = StringTable.text("", "")
    private val keyStartTime = StringTable.text("", "")
    /**
     * Stays null until setDayMode or getDayMode fills it from preferences.
     */
    private var cachedDayMode: Int? = null

    init {
        val context = AppContextHolder.context!!
        BriveLinDatabase.initDatabase(context)
    }

    fun getDayModes(): List<Int> {
        return dayModeList
    }

    fun setDayMode(briveLinDayMode: Int) {
        if (getDayModes().contains(briveLinDayMode).not()) {
            throw RuntimeException(StringTable.text("", ""))
        }
        // Once a mode is saved it is kept, so a different argument is ignored and the saved value
        // is cached instead.
        if (isDayModeSaved()) {
            cachedDayMode = Prefs.get().getInt(keyDayMode, 0)
        } else {
            cachedDayMode = briveLinDayMode
            Prefs.get().putInt(keyDayMode, briveLinDayMode)
            // The start time is rounded down to the hour, the same rounding that getElapsedDays
            // applies.
            Prefs.get().putLong(keyStartTime, DateHelper.startOfHour(System.currentTimeMillis()))
        }
    }

    fun getDayMode(): Int {
        cachedDayMode?.let { return it }

        if (isDayModeSaved()) {
            val dayMode = Prefs.get().getInt(keyDayMode, 3)
            cachedDayMode = dayMode
            return dayMode
        }
        // Reached when no mode has been saved yet, so setDayMode must run first.
        throw RuntimeException(StringTable.text("", ""))
    }

    fun isDayModeSaved(): Boolean {
        return Prefs.get().contains(keyDayMode)
    }

    fun isAwardShown(): Boolean {
        return Prefs.get().getBoolean(keyAwardShown, false)
    }

    fun markAwardShown() {
        Prefs.get().putBoolean(keyAwardShown, true)
    }

    // Counts the current day as day 1 after the stored start time.
    fun getElapsedDays(): Int {
        val now = DateHelper.startOfHour(System.currentTimeMillis())
        val startTime = Prefs.get().getLong(keyStartTime, now)
        // For example, 49 hours after the start gives 49/24 = 2 whole days, plus 1, which is day
        // 3. With no stored start time the result is 1.
        return ((now - startTime) / TimeUnit.DAYS.toMillis(1)).toInt() + 1
    }

}
