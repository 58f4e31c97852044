/*
 * Builds a default-zone Calendar at a timestamp with one field overwritten; all other fields keep
 * the values that timestamp gives.
 */
package util

import java.util.Calendar

object CalendarUtils {
    /** [timestamp] 时刻的日历，并把 [field] 设为 [value]。 */
    fun getCalendar(timestamp: Long, field: Int, value: Int): Calendar =
        Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(field, value)
        }
}
