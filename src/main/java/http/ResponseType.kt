package http

/** How a response body is read: a String as UTF-8 text, a protobuf message through its parseFrom. */
class ResponseType<T>(private val type: Class<T>) {
    @Suppress("UNCHECKED_CAST")
    fun parse(bytes: ByteArray): T =
        if (type == String::class.java) String(bytes, Charsets.UTF_8) as T
        else type.getMethod("parseFrom", ByteArray::class.java).invoke(null, bytes) as T

    companion object {
        @JvmStatic
        fun <T> of(type: Class<T>) = ResponseType(type)

        @JvmStatic
        fun <T> typeOf(type: Class<T>) = ResponseType(type)

        @JvmStatic
        fun <T> create(type: Class<T>) = ResponseType(type)
    }
}
