/*
 * A single-method close callback that Kotlin callers can pass as a lambda.
 */
package listener

fun interface CloseDismissListener {
    fun onClose()
}
