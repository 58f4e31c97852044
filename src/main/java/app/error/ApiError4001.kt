/*
 * ApiError fixed to code -4001, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError4001 : ApiError(-4001, StringTable.Decoder.decode("", ""))
