package util

import app.util.roundFloat

/** Amounts rounded to two decimals, under the name the record list calls it by. */
object NumberFormats {
    fun formatFloat(value: Float): Float = value.roundFloat(2)
}
