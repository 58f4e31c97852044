package util

import app.util.roundDouble
import app.util.roundFloat

/** Amounts rounded to two decimals, under the name the record list calls it by. */
object NumberFormats {
    fun formatFloat(value: Float): Float = value.roundFloat(2)
}

/** An amount rounded to [length] decimals, as the withdraw dialog shows it. */
fun roundDouble(value: Float, length: Int): Double = value.toDouble().roundDouble(length)
