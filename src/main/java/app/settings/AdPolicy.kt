package app.settings

import app.strings.StringTable

/** Text checks in the shape the web launcher makes them: hidden text joined to each value, then a contains. */
object AdPolicy {
    fun check(
        encodedText: String, textKey: String, text: String,
        encodedPart: String, partKey: String, part: String,
        ignoreCase: Boolean, mask: Int, marker: Any?,
    ) = (StringTable.lookup(encodedText, textKey) + text).contains(StringTable.lookup(encodedPart, partKey) + part, ignoreCase)

    fun matches(
        encodedText: String, textKey: String, text: String,
        encodedPart: String, partKey: String, part: String,
        ignoreCase: Boolean, mask: Int, marker: Any?,
    ) = check(encodedText, textKey, text, encodedPart, partKey, part, ignoreCase, mask, marker)
}
