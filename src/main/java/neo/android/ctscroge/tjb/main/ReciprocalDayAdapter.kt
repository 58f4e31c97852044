/*
 * Binds each DatedName to a list row showing its formatted date with weekday, its name, and how
 * many days it lies from Session.now(), counting past and future dates alike.
 */
package neo.android.ctscroge.tjb.main

import app.home.DatedName
import app.session.ServerClock as Session
import strings.StringDecoder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

import java.sql.Date

import kotlin.math.absoluteValue

import neo.android.ctscroge.tjb.databinding.ItemReciprocalDayBinding

class ReciprocalDayAdapter(context: Context): BaseRecyclerViewAdapter<DatedName, ItemReciprocalDayBinding>(context) {

    override fun bindItem(viewBinding: ItemReciprocalDayBinding, data: DatedName) {
        val mDate = Session.formatTime(data.date, StringDecoder.decode("", ""))
        // 与计数日期相差的天数
        val dayLong = (Date(data.date).time - Date(Session.now()).time).absoluteValue
        // Integer division drops partial days: a 36-hour gap is 129600000 ms, giving 1.
        val dayCount = dayLong / 1000 / 3600 / 24
        viewBinding.dateText.text = StringDecoder.decode("", "") + mDate + "  " + Session.weekdayOf(data.date)
        viewBinding.nameText.text = data.name.toString()
        // Adds one, so a same-day date shows 1 and the 36-hour gap shows 2.
        viewBinding.daysText.text = (dayCount + 1).toString()
    }

    override fun inflateItemView(
        parent: ViewGroup,
        viewType: Int
    ) = ItemReciprocalDayBinding.inflate(LayoutInflater.from(context), parent, false)

}
