/*
 * ApiError fixed to code -8001, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError8001 : ApiError(-8001, StringTable.Decoder.decode("", ""))
