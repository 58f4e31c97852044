/*
 * ApiError fixed to code -8002, with its message decoded from StringTable.
 */
package app.error

import app.strings.StringTable

class ApiError8002 : ApiError(-8002, StringTable.Decoder.decode("", ""))
