/*
 * identify is nullable, so implementations must handle a null shortcut id.
 */
package shortcut

interface ShortcutListener {
    fun onShortcutSelected(identify: String?)
}
