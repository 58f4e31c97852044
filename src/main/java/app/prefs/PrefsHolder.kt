/*
 * Lets code in package app.prefs refer to prefs.PrefsHolder as PrefsHolder.
 */
package app.prefs

typealias PrefsHolder = prefs.PrefsHolder
