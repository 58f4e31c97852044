/*
 * ApiError fixed to code -9006, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError9006 : ApiError(-9006, StringTable.Decoder.decode("", ""))
