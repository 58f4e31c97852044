/*
 * Groups four integer counts into one immutable value with data-class equality.
 */
package level

data class TimesInfo(
    val freeTimes: Int, val awardedTimes: Int, val increaseTimes: Int, val quameRex: Int
)
