/*
 * ApiError fixed to code -7002, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError7002 : ApiError(-7002, StringTable.Decoder.decode("", ""))
