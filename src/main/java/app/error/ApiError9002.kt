/*
 * ApiError fixed to code -9002, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError9002 : ApiError(-9002, StringTable.Decoder.decode("", ""))
