/*
 * Base error that carries a numeric code and an optional message, printed between decoded labels.
 */
package app.error

import app.strings.StringTable

open class ApiError(val code: Int, val message: String?) {
    override fun toString(): String {
        return StringTable.Decoder.decode("",
            "") + code + StringTable.Decoder.decode("",
            "") + message + ')'
    }
}
