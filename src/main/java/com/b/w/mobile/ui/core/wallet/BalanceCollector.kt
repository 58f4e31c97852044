/*
 * Collects balance values and shows them in the wallet activity's balance text. The first value is
 * written directly after dividing by the local task manager's rate. Later values animate from the
 * number now displayed to a scaled target.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.util.text.ChartScaler
import helper.FormatBuilder
import kotlinx.coroutines.flow.FlowCollector
import strings.StringResolver
import task.TaskHelper
import text.TextHelper

class BalanceCollector(
    private val activity: CWalletActivity,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val s = activity.viewBinding.balanceText.text
        if (s.isEmpty()) {
            activity.viewBinding.balanceText.text =
                (value / TaskHelper.getLocalTaskManager().rate()).toString()
        } else {
            val textView = activity.viewBinding.balanceText
            val current = textView.text.toString()
            // A resolved substring is stripped first so that toFloat can parse what remains; text
            // that still isn't numeric makes toFloat throw.
            val plain = if (current.contains(StringResolver.resolve("", ""))) {
                current.replace(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            } else {
                current
            }
            val begin = plain.toFloat()
            val end = ChartScaler.scale(TaskHelper, value)
            // The 400 ms accelerating animation rewrites the text on every frame through the
            // update listener and the built format.
            ValueAnimator.ofFloat(begin, end)
                .setDuration(400L)
                .apply {
                    val format = FormatBuilder.build("", "", StringBuilder(), "", "", 'f')
                    interpolator = AccelerateInterpolator()
                    addUpdateListener(
                        TextHelper.UpdateListener(
                            textView,
                            format,
                        )
                    )
                }.start()
        }
    }
}
