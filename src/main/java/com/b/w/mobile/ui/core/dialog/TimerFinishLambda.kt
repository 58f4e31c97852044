/*
 * Runs when the host dialog's countdown ends. It fades the countdown text, blocks the confirm
 * button, prepares the reward, then starts an ad load owned by the dialog and scoped to its
 * lifecycle.
 */
package com.b.w.mobile.ui.core.dialog

import FenmeRa.AdLoader

import util.startFadeAnimation

import androidx.core.timer.Interval
import androidx.lifecycle.lifecycleScope

class TimerFinishLambda(private val dialog: CommonProgressRPDialog) : Function2<Interval, Long, Unit> {
    override fun invoke(interval: Interval, l: Long) {
        dialog.binding.countdownText.startFadeAnimation()
        dialog.binding.confirmButton.isClickable = false
        dialog.prepareReward()
        val mAdLoader: AdLoader = AdLoader.defaultLoader()
        // The second and third parameters keep their defaults
        mAdLoader.loadAd(
            1000 * 2, owner = dialog,
            scope = dialog.lifecycleScope
        )
    }
}
