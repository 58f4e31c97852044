package textformat

/** The C novice dialog's countdown: a number under ten led by the given padding. */
object StringPadder {
    fun pad(padding: String, value: Int): String = padding + value
}
