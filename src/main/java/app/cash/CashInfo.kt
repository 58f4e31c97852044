/*
 * A data class for a cash amount and an enabled flag. Its text form is a looked-up prefix followed
 * by the amount, with the flag and ')' handed to a finishing helper.
 */
package app.cash

import text.IntAppender as SpannableFormatter
import app.strings.StringTable
import text.TextAppender as TextBuilderUtil

data class CashInfo(
    val cashNum: Int,
    val enable: Boolean
) {
    /**
     * Replaces the data-class default text; the prefix goes in first and the amount second, then
     * finish produces the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.lookup("", ""))
        SpannableFormatter.append(builder, cashNum, "", "")
        return TextBuilderUtil.finish(builder, enable, ')')
    }
}
