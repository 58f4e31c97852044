package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import animation.CountUpdateListener
import kotlinx.coroutines.flow.FlowCollector
import reward.RewardTaskManager
import strings.StringTable
import support.AmountFormat
import support.TextFormat

class CWalletFragmentBalanceCollector(
    private val fragment: CWalletFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val currentText = fragment.binding.balanceText.text.toString()

        if (currentText.isEmpty()) {
            // Nothing shown yet: set the balance directly instead of animating.
            fragment.binding.balanceText.text =
                (value / RewardTaskManager.getLocalTaskManager().getRate()).toString()
        } else {
            val view = fragment.binding.balanceText
            val text = view.text.toString()

            val from = (if (text.contains(StringTable.decode("", ""))) {
                text.replace(StringTable.decode("", ""), StringTable.decode("", ""))
            } else {
                text
            }).toFloat()

            ValueAnimator.ofFloat(
                from,
                AmountFormat.scale(
                    RewardTaskManager,
                    value
                )
            ).apply {
                duration = 400
                val format = TextFormat.buildString("", "", StringBuilder(), "", "", 'f')
                interpolator = AccelerateInterpolator()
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
