package common

import app.util.roundFloat

/** An amount rounded to [digits] decimals, as the withdraw dialog shows it. */
fun Float.formatDecimal(digits: Int): Float = roundFloat(digits)
