/*
 * Receives each balance value from a flow and writes it into the fragment's tvBalance: while the
 * text is empty the value divided by the local task manager's rate is written at once, otherwise
 * an accelerating 400 ms animation runs from the number shown to the amount scaled by
 * AmountFormat.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import counter.CounterUpdateListener as CountUpdateListener
import kotlinx.coroutines.flow.FlowCollector
import reward.RewardTaskManager
import strings.StringTable
import app.util.text.ChartScaler as AmountFormat
import text.TextFormatter as TextFormat

class CWalletFragmentBalanceCollector(
    private val fragment: CWalletFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val currentText = fragment.binding.tvBalance.text.toString()

        if (currentText.isEmpty()) {
            // Nothing shown yet: set the balance directly instead of animating.
            fragment.binding.tvBalance.text =
                (value / RewardTaskManager.getLocalTaskManager().getRate()).toString()
        } else {
            val view = fragment.binding.tvBalance
            val text = view.text.toString()

            // A decoded substring in the shown text is replaced before parsing; toFloat throws
            // NumberFormatException if what remains is not a number.
            val from = (if (text.contains(StringTable.decode("", ""))) {
                text.replace(StringTable.decode("", ""), StringTable.decode("", ""))
            } else {
                text
            }).toFloat()

            ValueAnimator.ofFloat(
                from,
                AmountFormat.scale(
                    RewardTaskManager,
                    value.toFloat()
                )
            ).apply {
                duration = 400
                val format = TextFormat.format("", "", StringBuilder(), "", "", 'f')
                interpolator = AccelerateInterpolator()
                // CountUpdateListener is given the view and the built format and receives every
                // animation frame.
                addUpdateListener(
                    CountUpdateListener(
                        view,
                        format
                    )
                )
                start()
            }
        }
    }
}
