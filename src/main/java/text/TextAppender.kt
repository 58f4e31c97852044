package text

/** Appends a text (or any value), then the hidden label that follows it. */
object TextAppender {
    fun append(builder: StringBuilder, value: Any?, text: String, key: String): StringBuilder =
        builder.append(value).append(StringTable.decode(text, key))

    /** Appends the last text and the closing character. */
    fun finish(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
