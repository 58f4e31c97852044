/*
 * Declares a writer taking an optional string value that defaults to null.
 */
package CalteRio

interface ContentWriter {
    fun write(value: String? = null)
}
