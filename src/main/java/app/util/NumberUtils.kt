/*
 * Number formatting and rounding helpers built on Formatter, String.format and DecimalFormat, each
 * taking its pattern from StringTable.decode; MILLIS_PER_DAY is 86,400,000.
 */
package app.util

import app.strings.StringTable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Formatter
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**毫秒转天数 */
const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L


/**
 * 浮点数格式化样式
 */
fun Double.formatDouble(): String {
    // A Formatter with no target fills its own StringBuilder, so F.toString() returns the text;
    // the inner toString result is unused.
    val F = Formatter()
    F.format(StringTable.decode("", ""), this).toString()
    return F.toString()
}

/**
 * 浮点数格式化
 */
fun Float.formatFloat(): String {
    return String.format(StringTable.decode("", ""), this)
}

/**
 * 百分比格式化
 */
fun Int.formatPercentInt(): String {
    val F = Formatter()
    // Scales by 0.01 as a Float, so 250 becomes 2.5 before formatting.
    F.format(StringTable.decode("", ""), (this * 0.01f)).toString()
    return F.toString()
}

/**
 * 百分比格式化
 */
fun Long.formatPercentLong(): String {
    val F = Formatter()
    F.format(StringTable.decode("", ""), (this * 0.01f)).toString()
    return F.toString()
}


/**
 * 是否包含小数部分大于0的大小
 */
fun Float.hasFraction(): Boolean {
    // Float remainder: 2.5f % 1 is 0.5 and NaN % 1 is NaN, so both return true.
    return this % 1 != 0f
}

/**
 * 判断是否匹配格式
 */
fun String.matchesPattern(): Boolean {
    return this.matches(StringTable.decode("", "").toRegex())
}
/**
 * 保留小数位
 */
fun Double.roundDouble(length: Int,  mode: RoundingMode = RoundingMode.FLOOR): Double {
    //数字格式化
    var pattern = StringTable.decode("", "")
    // Appends one optional '#' digit per unit of length; a length of 0 or less adds none.
    for (i in 1..length) {
        pattern += "#"
    }
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
    decimalFormat.roundingMode = mode //设置模式
    return decimalFormat.format(this).toDouble()
}

/**
 * 保留小数位
 */
fun Float.roundFloat(length: Int, mode: RoundingMode = RoundingMode.FLOOR): Float {
    //数字格式化
    var pattern = StringTable.decode("", "")
    for (i in 1..length) {
        pattern += "#"
    }
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
    decimalFormat.roundingMode = mode //设置模式
    return decimalFormat.format(this).toFloat()
}


/**
 * 文件大小
 */
fun Long.formatFileSize(): String {
    if (this <= 0) return StringTable.decode("", "")

    val units = arrayOf(
        StringTable.decode("", ""),
        StringTable.decode("", ""),
        StringTable.decode("", ""),
        StringTable.decode("", ""),
        StringTable.decode("", "")
    )

    val size = this.toDouble()
    // Gives the whole base-1024 exponent: 1536 gives 1 and prints 1.5 with units[1]; sizes below
    // 1024^5 keep it within the five units.
    val digitGroups = (log10(size) / log10(1024.0)).toInt()

    return String.format(StringTable.decode("", ""), size / 1024.0.pow(digitGroups.toDouble()), units[digitGroups])
}

// The cash of a withdraw, rounded down to [length] decimals.
fun formatDecimal(value: Float, length: Int): Float = value.roundFloat(length)
