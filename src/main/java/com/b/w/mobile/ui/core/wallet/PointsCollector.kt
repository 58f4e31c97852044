/*
 * Collects integer balance values into the wallet fragment's balance text. It writes the first
 * value directly and animates each later change over 400 ms with an accelerating curve.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.util.text.ChartScaler
import counter.CounterUpdateListener as TextAnimation
import kotlinx.coroutines.flow.FlowCollector
import strings.StringTable
import task.TaskManager
import text.TextFormatter

class PointsCollector(
     private val fragment: WalletFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
         // The first value is shown directly; later values animate from the current text.
         if (fragment.binding.balanceText.text.isEmpty()) {
            // The first value is divided by the task manager's rate before it is shown. Later
            // values go through ChartScaler.scale instead.
            val divisor = TaskManager.localTaskManager.getRate()
             fragment.binding.balanceText.setText((value / divisor).toString())
             return
        }

         val textView = fragment.binding.balanceText
        val current = textView.text.toString()
        // Removes a decoded substring from the shown text so that the rest can be parsed as the
        // float the animation starts from.
        val old = if (current.contains(StringTable.decode("", ""))) {
            current.replace(StringTable.decode("", ""), StringTable.decode("", ""))
        } else current

        // The animation runs from the parsed current text to the scaled new value.
        val animator = ValueAnimator.ofFloat(old.toFloat(), ChartScaler.scale(TaskManager, value.toFloat()))
            .setDuration(400)

        val format = TextFormatter.format("", "", StringBuilder(), "", "", 'f')
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener(TextAnimation(textView, format))
        animator.start()
    }
}
