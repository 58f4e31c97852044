package dates

import util.startOfHour as hourStart

// The name under which the prize wheel reaches util.startOfHour.
fun Long.startOfHour(): Long = hourStart()
