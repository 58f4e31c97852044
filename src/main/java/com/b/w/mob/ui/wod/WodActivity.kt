/*
 * Shows today's date on a screen whose status bar view sits below the system bar. initView reads
 * the device clock once and fills every field: the Gregorian year, month and day as plain numbers;
 * the converted lunar month and day names; the ganzhi year with its zodiac; and the daily tip.
 */
package com.b.w.mob.ui.wod

import statusbar.StatusBarUtil
import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import calendar.CalendarUtil
import app.calendar.DayTip
import strings.StringTable
import com.b.w.mob.ui.wod.databinding.ActivityWodBinding
import com.b.w.mobile.ui.core.BaseActivity
import java.util.Calendar

class WodActivity : BaseActivity() {

    override val viewModel: WodViewModel by viewModels()

    /**
     * Inflated on first access, so viewBinding and initView share one instance for the activity's
     * lifetime.
     */
    private val binding: ActivityWodBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWodBinding.inflate(layoutInflater)
    }
    override val viewBinding get() = binding

    override fun getPageName() = StringTable["", ""]

    @SuppressLint("")
    override fun initView() {
        StatusBarUtil.setStatusBarDark(this, true)
        binding.statusBar.setup()
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarUtil.statusBarHeight(this),
            0,
            0
        )
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January reads 0, becomes 1 here and shows as "/1".
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The result is read by index: [0] gives the ganzhi year and zodiac, [1] the month name
        // and [2] the day name.
        val date = CalendarUtil.convert(year, month, day)
        binding.lunarDateText.text = "${CalendarUtil.monthName(date[1])}${
            CalendarUtil.dayName(
                date[2]
            )
        }"
        binding.ganzhiText.text =
            "${CalendarUtil.yearGanzhi(date[0])}${StringTable["", ""]}${CalendarUtil.zodiac(date[0])}"
        binding.yearText.text = "$year"
        binding.monthText.text = "/$month"
        binding.dayText.text = "$day"
        binding.zodiacText.text = DayTip.getTodayTip()
    }
}
