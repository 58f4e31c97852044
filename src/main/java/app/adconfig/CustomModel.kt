/*
 * Wraps a single string, and its hash is that string's own hash.
 */
package app.adconfig

import app.strings.StringTable

data class CustomModel(
    val customModel: String,
) {

    override fun hashCode(): Int {
        return customModel.hashCode()
    }

    /**
     * Returns a decoded label, then the value, then a parenthesis.
     */
    override fun toString(): String {
        return StringTable.Decoder.decode(
            "",
            "") + customModel + ')'

    }

}
