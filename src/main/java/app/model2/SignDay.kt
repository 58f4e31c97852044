/*
 * Pairs a day number with a money amount kept as text.
 */
package app.model2

data class SignDay(val day: Int, val money: String)
