/*
 * ApiError fixed to code -7005, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError7005 : ApiError(-7005, StringTable.Decoder.decode("", ""))
