/*
 * Holds a response's code, message and optional server timestamp; toString joins them between
 * decoded labels, ending with ')'.
 */
package app.session

import app.strings.StringTable

data class ApiResponse(val code: Int, val message: String, val data: ServerTimestamp?) {
    override fun toString(): String {
        return StringTable.decode("", "") + code + StringTable.decode("", "") + message +
            StringTable.decode("", "") + data + ')'
    }
}
