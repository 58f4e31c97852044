package checkin

data class DayItem(
    var index: Int,
    var day: String,
    var state: Int
)
