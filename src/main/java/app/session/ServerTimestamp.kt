/*
 * Wraps a timestamp in milliseconds; toString prints it after a decoded label.
 */
package app.session

import app.strings.StringTable

data class ServerTimestamp(val timestampMillis: Long) {
    override fun toString(): String = StringTable.decode("", "") + timestampMillis + ')'
}
