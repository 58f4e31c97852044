/*
 * Writes each coin balance from a flow into the fragment's pointsText: while the text is empty,
 * the balance divided by the task manager's rate is set directly; otherwise a 400 ms accelerating
 * animation runs from the number shown to ChartScaler's scaled value.
 */
package com.b.w.mobile.ui.core.wallet

import counter.CounterUpdateListener as TextUpdateListener
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import reward.RewardTaskManager
import strings.StringDecoder
import app.util.text.ChartScaler
import text.TextFormatter as TextBuilderHelper
import kotlinx.coroutines.flow.FlowCollector

class NewWalletFragmentBalanceCollector(private val fragment: NewWalletFragment) : FlowCollector<Int> {

    override suspend fun emit(coinBalance: Int) {
        val binding = fragment.binding
        val tvCoinBalance = binding.pointsText
        if (tvCoinBalance.text.isEmpty()) {
            tvCoinBalance.text =
                (coinBalance / RewardTaskManager.instance.localTaskManager.getRate()).toString()
        } else {
            var balance = tvCoinBalance.text.toString()
            // A decoded substring is replaced before parsing, since toFloat throws
            // NumberFormatException on anything that is not a plain number.
            if (balance.contains(StringDecoder.decode("", ""))) {
                balance = balance.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            val animator = ValueAnimator.ofFloat(
                balance.toFloat(), ChartScaler.scale(RewardTaskManager.instance, coinBalance.toFloat())
            ).setDuration(ANIMATOR_DURATION.toLong())
            val format = TextBuilderHelper.format("", "", StringBuilder(), "", "", 'f')
            animator.interpolator = AccelerateInterpolator()
            // The update listener is handed the text view and the built format and receives every
            // frame.
            animator.addUpdateListener(
                TextUpdateListener(
                    tvCoinBalance,
                    format
                )
            )
            animator.start()
        }
    }

    companion object {
        private const val ANIMATOR_DURATION = 400
    }
}
