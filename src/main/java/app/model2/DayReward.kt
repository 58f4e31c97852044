/*
 * Mutable pair of a day number and its money amount as text.
 */
package app.model2

data class DayReward(
    var day: Int = 0,
    var money: String = "",
)
