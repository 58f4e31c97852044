package app.util

import java.text.NumberFormat

/** Numbers as the reward texts show them. */
object NumberFormatter {
    fun formatInt(value: Int): String = NumberFormat.getIntegerInstance().format(value)

    fun formatPercent(value: Float): String = value.formatFloat()

    fun formatPercentLong(value: Long): String = value.formatPercentLong()
}
