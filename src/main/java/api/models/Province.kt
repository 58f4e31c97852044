package api.models

import format.SpannableFormatter
import strings.StringTable
import stringutil.TextBuilderUtil

data class Province(val province: String, val citys: List<City?>?, var state: Boolean = false) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        SpannableFormatter.appendField(builder, province, "", "")
        return TextBuilderUtil.appendLast(builder.append(citys).append(StringTable.decode("", "")), state, ')')
    }
}
