/*
 * Makes prefs.PrefsHolder reachable as PrefsHolder, the same type as AppPreferences.
 */
package app.storage

typealias PrefsHolder = prefs.PrefsHolder
