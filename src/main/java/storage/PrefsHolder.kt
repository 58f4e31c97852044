/*
 * PrefsHolder here is the same type as prefs.PrefsHolder.
 */
package storage

typealias PrefsHolder = prefs.PrefsHolder
