package com.b.w.mobile.ui.core.wallet

import anim.CountUpListener
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import reward.RewardTaskManager
import strings.StringTable
import app.util.text.ChartScaler
import util.TextBuilder
import kotlinx.coroutines.flow.FlowCollector

class CoinCountCollector(private val fragment: DWalletFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (fragment.binding.countView.text.length == 0) {
            fragment.binding.countView.text =
                (value / RewardTaskManager.getLocalTaskManager().taskRate).toString()
        } else {
            val countView = fragment.binding.countView
            val numText = countView.text.toString()
            val start = if (numText.contains(StringTable.lookup("", ""))) {
                numText.replace(StringTable.lookup("", ""), StringTable.lookup("", ""))
            } else {
                numText
            }
            val scaledValue = ChartScaler.scaleValue(RewardTaskManager.Companion, value)
            val animator = ValueAnimator.ofFloat(start.toFloat(), scaledValue).setDuration(400)
            val endText = TextBuilder.build("", "", StringBuilder(), "", "", 'f')
            animator.interpolator = AccelerateInterpolator()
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
