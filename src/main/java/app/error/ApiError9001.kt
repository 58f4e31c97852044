/*
 * ApiError fixed to code -9001, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError9001 : ApiError(-9001, StringTable.Decoder.decode("", ""))
