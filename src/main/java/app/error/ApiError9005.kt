/*
 * ApiError fixed to code -9005, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError9005 : ApiError(-9005, StringTable.Decoder.decode("", ""))
