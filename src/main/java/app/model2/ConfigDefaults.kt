/*
 * Holds one shared string constant, produced by StringTable.decode.
 */
package app.model2

import app.strings.StringTable

object ConfigDefaults {
    @JvmField
    val emptyValue = StringTable.decode("", "")
}
