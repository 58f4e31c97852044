/*
 * PreferenceStore is a second name for the PrefsHolder object and its stored MmkvPrefs.
 */
package prefs

typealias PreferenceStore = PrefsHolder
