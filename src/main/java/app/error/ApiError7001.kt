/*
 * ApiError fixed to code -7001, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError7001 : ApiError(-7001, StringTable.Decoder.decode("", ""))
