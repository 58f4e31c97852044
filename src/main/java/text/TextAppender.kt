package text

/** Appends a text, then the hidden label that follows it. */
object TextAppender {
    fun append(builder: StringBuilder, value: String?, text: String, key: String): StringBuilder =
        builder.append(value).append(StringTable.decode(text, key))

    /** Appends the last text and the closing character. */
    fun finish(builder: StringBuilder, value: String?, end: Char): String = builder.append(value).append(end).toString()
}
