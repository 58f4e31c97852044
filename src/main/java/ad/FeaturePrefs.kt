/*
 * Reads and writes three boolean flags and one integer style value through PrefsHolder.prefs(),
 * under keys produced by StringTable.decode. Each flag reads as true until its clear method stores
 * false, and style reads as 1 until setStyle stores a value.
 */
package ad

import prefs.PrefsHolder

import strings.StringTable

/**
 * Stored feature flags and style setting.
 */
object FeaturePrefs {
    /**
     * The keys are decoded once, when the object is first initialized.
     */
    @JvmField
    val KEY_FLAG_B = StringTable.decode("", "")
    @JvmField
    val KEY_FLAG_A = StringTable.decode("", "")
    @JvmField
    val KEY_FLAG_C = StringTable.decode("", "")
    @JvmField
    val KEY_STYLE = StringTable.decode("", "")

    fun getStyle(): Int = PrefsHolder.prefs().getInt(KEY_STYLE, 1)
    fun isFlagB(): Boolean = PrefsHolder.prefs().getBoolean(KEY_FLAG_B, true)
    fun isFlagA(): Boolean = PrefsHolder.prefs().getBoolean(KEY_FLAG_A, true)
    fun isFlagC(): Boolean = PrefsHolder.prefs().getBoolean(KEY_FLAG_C, true)

    fun setStyle(style: Int) { PrefsHolder.prefs().putInt(KEY_STYLE, style) }
    /**
     * This object has no method that sets a flag back to true.
     */
    fun clearFlagB() { PrefsHolder.prefs().putBoolean(KEY_FLAG_B, false) }
    fun clearFlagA() { PrefsHolder.prefs().putBoolean(KEY_FLAG_A, false) }
    fun clearFlagC() { PrefsHolder.prefs().putBoolean(KEY_FLAG_C, false) }
}
