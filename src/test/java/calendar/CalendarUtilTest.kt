/*
 * Checks CalendarUtil's conversion from Gregorian to lunar dates, which returns an int array of
 * year, month and day. It also checks the month and day names, the year's stem-branch name and its
 * zodiac animal for a converted date.
 */
package calendar

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarUtilTest {

    @Test
    fun midAutumn2024IsTheFifteenthOfTheEighthMonthOfJiaChen() {
        // 17 September 2024 converts to lunar year 2024, month 8, day 15.
        val date = CalendarUtil.convert(2024, 9, 17)

        assertArrayEquals(intArrayOf(2024, 8, 15), date)
        assertEquals("八月十五", CalendarUtil.monthName(date[1]) + CalendarUtil.dayName(date[2]))
        assertEquals("甲辰", CalendarUtil.yearGanzhi(date[0]))
        assertEquals("龙", CalendarUtil.zodiac(date[0]))
    }

    @Test
    fun aDateAfterTheLeapSecondMonthOf2023CountsIt() {
        // Dragon Boat Festival 2023, after the leap second month
        assertArrayEquals(intArrayOf(2023, 5, 5), CalendarUtil.convert(2023, 6, 22))
        assertEquals("初五", CalendarUtil.dayName(5))
    }
}
