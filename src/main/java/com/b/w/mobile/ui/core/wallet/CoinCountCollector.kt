/*
 * Updates the wallet balance view from each emitted coin count. The first value is written
 * directly as text; later values animate from the number currently shown to a scaled target.
 */
package com.b.w.mobile.ui.core.wallet

import counter.CounterUpdateListener as CountUpListener
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import reward.RewardTaskManager
import strings.StringTable
import app.util.text.ChartScaler
import text.TextFormatter as TextBuilder
import kotlinx.coroutines.flow.FlowCollector

class CoinCountCollector(private val fragment: DWalletFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // An empty balance means nothing has been shown yet, so there is no start point to animate
        // from.
        if (fragment.binding.tvBalance.text.length == 0) {
            fragment.binding.tvBalance.text =
                (value / RewardTaskManager.getLocalTaskManager().getRate()).toString()
        } else {
            val countView = fragment.binding.tvBalance
            val numText = countView.text.toString()
            // The shown text is normalised by string replacement so that it parses as a float;
            // text that still fails to parse makes toFloat throw.
            val start = if (numText.contains(StringTable.lookup("", ""))) {
                numText.replace(StringTable.lookup("", ""), StringTable.lookup("", ""))
            } else {
                numText
            }
            val scaledValue = ChartScaler.scale(RewardTaskManager, value.toFloat())
            // The animation runs over 400 ms, from the displayed number to the scaled new value.
            val animator = ValueAnimator.ofFloat(start.toFloat(), scaledValue).setDuration(400)
            val endText = TextBuilder.format("", "", StringBuilder(), "", "", 'f')
            animator.interpolator = AccelerateInterpolator()
            // The listener writes each animated frame into the balance view.
            animator.addUpdateListener(
                CountUpListener(
                    countView,
                    endText,
                )
            )
            animator.start()
        }
    }
}
