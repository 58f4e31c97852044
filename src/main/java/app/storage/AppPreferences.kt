/*
 * Names prefs.PrefsHolder AppPreferences, the same type as app.storage.PrefsHolder.
 */
package app.storage

typealias AppPreferences = prefs.PrefsHolder
