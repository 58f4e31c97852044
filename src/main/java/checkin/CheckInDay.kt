/*
 * Holds one check-in day as a mutable record: its number, label and state.
 */
package checkin

data class CheckInDay(
    var dayNumber: Int,
    var label: String,
    var state: Int
)
