/*
 * Builds a per-day points table and keeps check-in state (tracking start, expiry, a digit-string
 * history, freeze counts and an accumulated total) in Prefs.store(). startTracking writes the
 * start time and an expiry seven days later; daysSinceStart, isExpired and remainingFreezeDays
 * compare those against the current clock. freezeCount reads as 9 whenever the freeze-expiry
 * timestamp falls before today. The points table is built once, on the first getPointsTable or
 * pointsFor call.
 */
package checkin

import PrefsHolder.Prefs
import app.strings.StringDecoder
import app.util.AnalyticsEvents.TimeUtil
import DiagnosticsHub.Logger
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import java.util.Calendar
import java.util.Formatter

object CheckInHelper {
    const val TABLE_SIZE = 70
    const val POINT_BUDGET = 9900
    const val DAY_MILLIS = 86400000L
    const val FIRST_DAY_POINTS = 7990
    val spareKey: String = StringDecoder.decode("", "")
    val trackingStartKey: String = StringDecoder.decode("", "")
    val expiryKey: String = StringDecoder.decode("", "")
    val bonusKey: String = StringDecoder.decode("", "")
    val historyKey: String = StringDecoder.decode("", "")
    val freezeExpiryKey: String = StringDecoder.decode("", "")
    val freezesKey: String = StringDecoder.decode("", "")
    val accumulatedKey: String = StringDecoder.decode("", "")
    val streakStartKey: String = StringDecoder.decode("", "")

    // Day 0 gets a fixed amount; every later day gets the remaining budget divided by its multiplier (at least 1).
    val pointsTableLazy = lazy {
        val list = mutableListOf<Int>()
        // The range is inclusive, so the table holds 71 entries with keys 0 to 70.
        for (i in 0..TABLE_SIZE) {
            val spent = list.sum()
            // Worked values: day 0 gets 7990; day 1 gets (9900 - 7990) / 5 = 382; day 2 gets (9900
            // - 8372) / 5 = 305, using integer division.
            val points = if (list.size >= 1) (POINT_BUDGET - spent) / multiplierFor(i) else FIRST_DAY_POINTS
            // Floors each entry at 1 once the remaining budget is smaller than the multiplier.
            val safe = if (points < 1) 1 else points
            list.add(safe)
            val total = spent + safe
            Logger.log(StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + total / 100.0f + StringDecoder.decode("", "") + safe / 100.0f)
        }
        list.mapIndexed { idx, v -> idx to v }.toMap()
    }
    /**
     * Days 0 to 5 use 5, days 6 to 10 use 10, and later days use 15.
     */
    fun multiplierFor(day: Int): Int {
        return when {
            day <= 5 -> 5
            day <= 10 -> 10
            else -> 15
        }
    }

    fun pointsFor(day: Int): Int {
        // Any day outside 0 to 70 falls back to 1 point.
        val points = getPointsTable()[day] ?: 1
        Logger.log(StringDecoder.decode("", "") + day + StringDecoder.decode("", "") + points)
        return points
    }

    fun getPointsTable(): Map<Int, Int> {
        return pointsTableLazy.value
    }

    fun startTracking() {
        val now = System.currentTimeMillis()
        Prefs.store().putLong(trackingStartKey, now)
        // The expiry is seven days after now, passed through TimeUtil.startOfHour.
        Prefs.store().putLong(expiryKey, TimeUtil.startOfHour(now + 7L * DAY_MILLIS))
    }

    fun formatMoney(points: Long): String {
        // Points are hundredths, so 1234 is formatted as 12.34.
        return Formatter().format(StringDecoder.decode("", ""), points * 0.01f).toString()
    }

    fun highlightText(context: Context, colorId: Int, srcContent: String, target: String): SpannableString {
        val color = ForegroundColorSpan(ResourcesCompat.getColor(context.resources, colorId, context.theme))
        val ss = SpannableString(srcContent)
        val start = srcContent.indexOf(target)
        // If the target is absent, the text is returned unstyled; otherwise only the first
        // occurrence is coloured.
        if (start < 0) return ss
        ss.setSpan(color, start, start + target.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return ss
    }

    fun appendDay(day: Int) {
        // Appends the day's decimal text, and historyDays reads each character back as a separate
        // digit.
        Prefs.store().putString(historyKey, Prefs.store().getString(historyKey, "") + day)
    }

    // The history is stored as a string of single digits, one per day.
    fun historyDays(): List<Int> {
        val hist = Prefs.store().getString(historyKey, "")
        if (hist.isNullOrEmpty()) return emptyList()
        return hist.indices.map { i -> hist[i].digitToInt() }
    }

    fun remainingFreezeDays(): Int {
        val expiry = Prefs.store().getLong(expiryKey, 0L)
        // With no expiry stored, the default answer is 6.
        if (expiry == 0L) return 6
        val left = expiry - System.currentTimeMillis()
        // Less than one full day left gives 0; otherwise whole days are counted, so 2.5 days gives
        // 2.
        return if (left <= 0L || left < DAY_MILLIS) 0 else (left / DAY_MILLIS).toInt()
    }

    fun isBeforeToday(pre: Long): Boolean {
        val preCal = Calendar.getInstance().apply { timeInMillis = pre }
        val now = Calendar.getInstance()
        // Compares year first, then day of year, in the default time zone; a stored timestamp of 0
        // counts as before today.
        if (now.get(Calendar.YEAR) > preCal.get(Calendar.YEAR)) return true
        if (now.get(Calendar.YEAR) == preCal.get(Calendar.YEAR)) {
            if (now.get(Calendar.DAY_OF_YEAR) > preCal.get(Calendar.DAY_OF_YEAR)) return true
            return false
        }
        return false
    }

    fun freezeCount(): Int {
        val now = Prefs.store().getLong(freezeExpiryKey, 0L)
        val freeze = Prefs.store().getInt(freezesKey, 9)
        // Until the freeze expiry is written with a date of today or later, the stored count is
        // ignored and 9 is returned.
        return if (isBeforeToday(now)) 9 else freeze
    }

    fun decrementFreezes() {
        val freeze = Prefs.store().getInt(freezesKey, 9)
        // Clamps at 0, so repeated calls never store a negative count.
        Prefs.store().putInt(freezesKey, if (freeze - 1 < 0) 0 else freeze - 1)
    }

    fun resetFreezes() {
        Prefs.store().putInt(freezesKey, 9)
    }

    fun isExpired(): Boolean {
        val expiry = Prefs.store().getLong(expiryKey, 0L)
        // An expiry of 0 means tracking never started, which counts as not expired.
        return if (expiry != 0L) expiry <= System.currentTimeMillis() else false
    }

    fun hasFreezes(): Boolean {
        return freezeCount() > 0
    }

    fun daysSinceStart(): Int {
        val now = System.currentTimeMillis()
        val start = Prefs.store().getLong(trackingStartKey, 0L)
        // Returns 0 when tracking has not started or the start lies ahead of the current clock.
        if (start == 0L || start > now) return 0
        // Integer division of the hour-aligned difference, so 47 hours gives 1 day.
        return ((TimeUtil.startOfHour(now) - TimeUtil.startOfHour(start)) / DAY_MILLIS).toInt()
    }

    fun addAccumulated(pts: Long): Long {
        val next = Prefs.store().getLong(accumulatedKey, 0L) + pts
        Prefs.store().putLong(accumulatedKey, next)
        return next
    }

    fun hasStoredFreezes(): Boolean {
        // Unlike freezeCount, this reads the raw stored count without the before-today check.
        return Prefs.store().getInt(freezesKey, 9) > 0
    }


}
