/*
 * Declares a single-method interface for a parameterless callback, usable as a lambda.
 */
package CalteRio

fun interface Action {
    fun run()
}
