/*
 * Starts a StringBuilder holding the given text, ready for further appends.
 */
package text

object StringFormatter {
    fun newBuilder(start: String) = StringBuilder(start)
}
