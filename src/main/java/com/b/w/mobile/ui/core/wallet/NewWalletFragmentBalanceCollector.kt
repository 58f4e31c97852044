package com.b.w.mobile.ui.core.wallet

import animation.TextUpdateListener
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import reward.RewardTaskManager
import strings.StringDecoder
import app.util.text.ChartScaler
import util.TextBuilderHelper
import kotlinx.coroutines.flow.FlowCollector

class NewWalletFragmentBalanceCollector(private val fragment: NewWalletFragment) : FlowCollector<Int> {

    override suspend fun emit(coinBalance: Int) {
        val binding = fragment.bindingOf()
        val tvCoinBalance = binding.balanceView
        if (tvCoinBalance.text.isEmpty()) {
            tvCoinBalance.text =
                (coinBalance / RewardTaskManager.instance.localTaskManager.coinValue()).toString()
        } else {
            var balance = tvCoinBalance.text.toString()
            if (balance.contains(StringDecoder.decode("", ""))) {
                balance = balance.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            val animator = ValueAnimator.ofFloat(
                balance.toFloat(), ChartScaler.scale(RewardTaskManager.instance, coinBalance)
            ).setDuration(ANIMATOR_DURATION.toLong())
            val format = TextBuilderHelper.build("", "", StringBuilder(), "", "", 'f')
            animator.interpolator = AccelerateInterpolator()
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
