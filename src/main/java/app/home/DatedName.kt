/*
 * Holds a mutable name paired with a Long date; equality compares both.
 */
package app.home

data class DatedName(var name:String, var date:Long)
