/*
 * Each of the ten functions ignores key and returns text unchanged. @JvmStatic lets Java call them
 * as static methods on StringTable. Because get is an operator, StringTable[text, key] also works
 * in Kotlin.
 */
package strings

// Hidden-string helper: returns its text argument as it is (decodes nothing).
object StringTable {
    @JvmStatic
    operator fun get(text: String, key: String): String = text

    @JvmStatic
    fun decode(text: String, key: String): String = text

    @JvmStatic
    fun decx(text: String, key: String): String = text

    @JvmStatic
    fun encodeText(text: String, key: String): String = text

    @JvmStatic
    fun getString(text: String, key: String): String = text

    @JvmStatic
    fun lookup(text: String, key: String): String = text

    @JvmStatic
    fun message(text: String, key: String): String = text

    @JvmStatic
    fun read(text: String, key: String): String = text

    @JvmStatic
    fun string(text: String, key: String): String = text

    @JvmStatic
    fun text(text: String, key: String): String = text
}
