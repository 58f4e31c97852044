/*
 * ApiError fixed to code -9003, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError9003 : ApiError(-9003, StringTable.Decoder.decode("", ""))
