/*
 * Prefs in package storage is prefs.PrefsHolder under a shorter name.
 */
package storage

typealias Prefs = prefs.PrefsHolder
