/*
 * Dialog holding a date picker that starts at the current server time. The first date the user
 * changes is turned into epoch milliseconds and passed to the listener, and then the dialog
 * closes.
 */
package neo.android.ctscroge.tjb.main

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import app.session.ServerClock
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.BaseDialog
import java.util.Calendar
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.DialogSelectDateBinding

class SelectDateDialog : BaseDialog<DialogSelectDateBinding>() {

    var listener: OnSelectDateListener? = null

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int {
        // The dimension is in pixels, and toInt truncates the fraction.
        return resources.getDimension(R.dimen.dp_307).toInt()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initViews() {
        val today = ServerClock.now()

        // Dates before the server's current moment cannot be picked.
        binding.datePicker.minDate = today

        binding.datePicker.setOnDateChangedListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // This sets year, zero-based month and day, and keeps the current time of day.
            calendar[year, month] = dayOfMonth

            val millis = calendar.timeInMillis

            listener?.onSelectDate(millis)

            // Dismissing in a way that tolerates saved state lets the dialog close even after
            // state has been saved.
            this.dismissAllowingStateLoss()
        }
    }

    fun setOnSelectDateListener(onSelectData: OnSelectDateListener) {
        // Any earlier listener is replaced.
        this.listener = onSelectData
    }

    interface OnSelectDateListener {
        fun onSelectDate(time: Long)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectDateBinding {
        return DialogSelectDateBinding.inflate(inflater, container, false)
    }
}
