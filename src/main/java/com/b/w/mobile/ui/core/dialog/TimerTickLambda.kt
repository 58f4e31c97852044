/*
 * On each tick, shows end minus count as the remaining value, so end 5 and count 2 shows 3.
 */
package com.b.w.mobile.ui.core.dialog

import androidx.core.timer.Interval

import com.b.w.mobile.ui.core.R

class TimerTickLambda(private val dialog: CommonProgressRPDialog) : Function2<Interval, Long, Unit> {
    override fun invoke(interval: Interval, l: Long) {
        dialog.binding.countdownText.text = dialog.getString(R.string.countdown_format, interval.end - interval.count)
    }
}
