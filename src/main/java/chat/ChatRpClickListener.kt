/*
 * A fun interface for red-packet taps, so a lambda can implement it.
 */
package chat

fun interface ChatRpClickListener {
    fun onRpClick(messageId: Int, position: Int)
}
