/*
 * ApiError fixed to code -9004, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError9004 : ApiError(-9004, StringTable.Decoder.decode("", ""))
