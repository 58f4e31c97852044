/*
 * Shows the wallet coin amount in the view binding's tvCoin, once for each integer emitted by a
 * flow. The first emission, while the text is empty, writes value divided by the task manager's
 * rate directly. Each later emission reads the number already on screen and animates from it to a
 * target scaled by ChartScaler. The displayed text is the only state carried between emissions.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import task.TaskManager as RewardManager
import strings.StringTable
import text.TextFormatter as TextBuilder
import app.util.text.ChartScaler
import counter.CounterUpdateListener
import kotlinx.coroutines.flow.FlowCollector

class AmountFlowCollector(private val activity: NewWalletActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.viewBinding.tvCoin.apply {
            // Empty text marks the first emission, so there is no starting number to animate from.
            if (text.isEmpty()) {
                text =
                    (value / RewardManager.localTaskManager.getRate())
                        .toString()
            } else {
                // The displayed text may contain a marker that is replaced before parsing, because
                // toFloat throws NumberFormatException on any text that is not a plain number.
                val amount = this.text.toString().run {
                    if (contains(StringTable.decode("", ""))) {
                        replace(StringTable.decode("", ""), StringTable.decode("", ""))
                    } else {
                        this
                    }
                }
                // 从当前显示的数值动画过渡到新数值
                val targetAnimator =
                    ValueAnimator.ofFloat(
                        amount.toFloat(),
                        ChartScaler.scale(
                            RewardManager,
                            value.toFloat()
                        )
                    ).setDuration(400)
                // The format is built once per emission and handed to the listener, which renders
                // each animated frame into tvCoin.
                val format = TextBuilder.format("", "", StringBuilder(), "", "", 'f')
                // The accelerate interpolator makes the count start slowly and speed up over the
                // 400 ms.
                targetAnimator.interpolator = AccelerateInterpolator()
                targetAnimator.addUpdateListener(CounterUpdateListener(this, format))
                targetAnimator.start()
            }
        }

    }
}
