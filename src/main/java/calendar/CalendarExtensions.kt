package calendar

import java.util.Calendar

// 以该时间戳建立 Calendar，并在 field 上偏移 amount
fun Long.toCalendar(field: Int, amount: Int): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar.add(field, amount)
    return calendar
}
