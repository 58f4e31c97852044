/*
 * Extension helpers on millisecond timestamps: format a duration or date, truncate to a minute,
 * hour or day, shift by hours or years, and read the week number. The Calendar.getInstance ones
 * follow the default time zone and locale.
 */
@file:JvmName("AnalyticsEvents")

package util

import calendar.toCalendar
import strings.StringTable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@JvmField
val durationFormat: String = StringTable.decode("", "")

@JvmField
val timeFormat: String = StringTable.decode("", "")

@JvmField
val dateFormat: String = StringTable.decode("", "")

// 毫秒转时分秒
fun Long.formatDuration(): String {
    // Only minutes and seconds wrap at 60. Hours don't, so 3,725,000 ms gives 1, 2, 5 and
    // 90,000,000 ms gives 25 hours.
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return String.format(StringTable.decode("", ""), hours, minutes, seconds)
}

// 获取当前小时的起始时间戳
fun Long.startOfHour(): Long {
    val calendar = toCalendar(Calendar.HOUR_OF_DAY, 0)
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

// 时间偏移（小时）
fun Long.addHours(gap: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Calendar.add carries into the day, so 23:00 plus 2 gives 01:00 the next day; a negative gap
    // goes back.
    calendar.add(Calendar.HOUR, gap)
    return calendar.timeInMillis
}

// 获取当前分钟的起始时间戳
fun Long.startOfMinute(): Long {
    val calendar = toCalendar(Calendar.MINUTE, 0)
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

// 获取当前天的起始时间戳
fun Long.startOfDay(): Long {
    val calendar = toCalendar(Calendar.DAY_OF_MONTH, 0)
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

// 获取所在周是一年中的第几周
fun Long.getWeekOfYear(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Week numbering follows the default locale's first day of week and minimal days in the first
    // week.
    return calendar[Calendar.WEEK_OF_YEAR]
}

// 时间偏移（年）
fun Long.addYears(gap: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // One year on from 29 February lands on 28 February, since Calendar pins the day to the
    // month's last valid day.
    calendar.add(Calendar.YEAR, gap)
    return calendar.timeInMillis
}

// 时间戳转格式化时间
fun Long.formatDate(pattern: String): String {
    val sdf = SimpleDateFormat(pattern, Locale.CHINA)
    return sdf.format(Date(this))
}
