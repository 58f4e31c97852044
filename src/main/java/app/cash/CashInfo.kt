package app.cash

import ad.express.SpannableFormatter
import app.strings.StringTable
import stringutil.TextBuilderUtil

data class CashInfo(
    val cashNum: Int,
    val enable: Boolean
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.lookup("", ""))
        SpannableFormatter.append(builder, cashNum, "", "")
        return TextBuilderUtil.append(builder, enable, ')')
    }
}
