package app.util

/** The start of the hour of a time, under the name AdViewCounter calls it by. */
object DateUtils {
    fun startOfHour(timestamp: Long): Long = ad.cache.AppContextHolder.startOfHourMillis(timestamp)
}
