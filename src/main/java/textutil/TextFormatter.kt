package textutil

import app.strings.StringTable

object TextFormatter {
    // A number format put together from its hidden pieces and the conversion character.
    fun format(text: String, key: String, builder: StringBuilder, prefix: String, suffix: String, conversion: Char): String =
        builder.append(StringTable.decode(text, key)).append(prefix).append(suffix).append(conversion).toString()

    fun join(text: String, key: String, builder: StringBuilder, prefix: String, suffix: String, conversion: Char): String =
        format(text, key, builder, prefix, suffix, conversion)
}
