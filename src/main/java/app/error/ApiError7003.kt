/*
 * ApiError fixed to code -7003, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError7003 : ApiError(-7003, StringTable.Decoder.decode("", ""))
