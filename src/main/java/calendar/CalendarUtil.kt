/*
 * Converts a Gregorian date to a lunar year, month and day by counting days since the lunar epoch
 * and spending them year by year, then month by month, with a leap month after the regular month
 * of the same number. The other functions turn the results into Chinese names. Everything works on
 * fixed tables, with no state.
 */
package calendar

import java.util.GregorianCalendar
import java.util.TimeZone

/** Gregorian to Chinese lunar date (years 1900-2049), with the names the day card shows. */
object CalendarUtil {
    /**
     * One entry a lunar year from 1900: bits 4-15 mark the months of 30 days (month 1 at 0x8000),
     * bits 0-3 give the leap month (0: none), bit 16 marks a leap month of 30 days.
     */
    private val lunarInfo = intArrayOf(
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0
    )

    private val stems = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    private val branches = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    private val animals = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
    private val months = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val digits = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /**
     * The low four bits give the month that the leap month follows, or 0; year must be 1900 to
     * 2049 to stay inside the 150 entries.
     */
    private fun leapMonth(year: Int) = lunarInfo[year - 1900] and 0xf

    private fun leapDays(year: Int) =
        if (leapMonth(year) == 0) 0 else if (lunarInfo[year - 1900] and 0x10000 != 0) 30 else 29

    /**
     * Shifts 0x10000 right by the month, so month 1 tests 0x8000 and month 12 tests 0x10; the
     * month must be 1 to 12.
     */
    private fun monthDays(year: Int, month: Int) =
        if (lunarInfo[year - 1900] and (0x10000 shr month) != 0) 30 else 29

    private fun yearDays(year: Int) = (1..12).sumOf { monthDays(year, it) } + leapDays(year)

    /**
     * Counts whole days since 1970-01-01 in UTC, so local offsets and daylight saving cannot move
     * a date by a day.
     */
    private fun dayNumber(year: Int, month: Int, day: Int): Long {
        val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        // clear() zeroes the time of day, so the millis are an exact multiple of a day and the
        // division is exact, even when negative before 1970.
        calendar.clear()
        calendar.set(year, month - 1, day)
        return calendar.timeInMillis / 86_400_000L
    }

    /** The lunar [year, month, day] of a Gregorian date (month 1-12); a leap month gives its number. */
    fun convert(year: Int, month: Int, day: Int): IntArray {
        // 1900-01-31 is the first day of the first month of lunar 1900
        var offset = (dayNumber(year, month, day) - dayNumber(1900, 1, 31)).toInt()
        // Subtracts whole years while one still fits, stopping at 2049 at the latest, the last
        // year in the table.
        var lunarYear = 1900
        while (lunarYear < 2049 && offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear)
            lunarYear++
        }
        val leap = leapMonth(lunarYear)
        var lunarMonth = 1
        var inLeap = false
        // Spends the remaining days month by month. For example, with a 29-day month 1 and an
        // offset of 29, it subtracts 29, moves to month 2, then breaks with offset 0, which gives
        // day 1.
        while (true) {
            val days = if (inLeap) leapDays(lunarYear) else monthDays(lunarYear, lunarMonth)
            if (offset < days) break
            offset -= days
            // After the regular month that matches leap, the next round is the leap month, which
            // keeps the same number; only after it does the number advance.
            if (!inLeap && lunarMonth == leap) {
                inLeap = true
            } else {
                inLeap = false
                lunarMonth++
            }
        }
        return intArrayOf(lunarYear, lunarMonth, offset + 1)
    }

    fun monthName(month: Int) = months[month - 1] + "月"

    /**
     * Days 10, 20 and 30 have fixed names and 1 to 9 take 初; others pick 十 or 廿 by the tens digit,
     * so 15 gives 十五 and 23 gives 廿三.
     */
    fun dayName(day: Int) = when {
        day == 10 -> "初十"
        day == 20 -> "二十"
        day == 30 -> "三十"
        day < 10 -> "初" + digits[day - 1]
        else -> arrayOf("十", "廿")[day / 10 - 1] + digits[day % 10 - 1]
    }

    /**
     * Both cycles count from year 4, so 1984 gives index 0 in each, 甲子, and the pair repeats every
     * 60 years.
     */
    fun yearGanzhi(year: Int) = stems[(year - 4) % 10] + branches[(year - 4) % 12]

    fun zodiac(year: Int) = animals[(year - 4) % 12]
}
