/*
 * ApiError fixed to code -7006, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError7006 : ApiError(-7006, StringTable.Decoder.decode("", ""))
