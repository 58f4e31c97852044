package text

/** Appends a number, then the hidden label that follows it. */
object IntAppender {
    fun append(builder: StringBuilder, value: Int, text: String, key: String): StringBuilder =
        builder.append(value).append(StringTable.decode(text, key))

    /** Appends the last number and the closing character. */
    fun finish(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
