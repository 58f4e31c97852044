/*
 * ApiError fixed to code -9007, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError9007 : ApiError(-9007, StringTable.Decoder.decode("", ""))
