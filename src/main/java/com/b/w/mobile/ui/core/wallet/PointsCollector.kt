package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import anim.NumberAnimation.TextAnimation
import kotlinx.coroutines.flow.FlowCollector
import prefs.AppPrefs
import strings.StringTable
import util.TextFormatter
import util.toAmount

class PointsCollector(
     private val fragment: WalletFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
         // The first value is shown directly; later values animate from the current text.
         if (fragment.binding.tvBalance.text.isEmpty()) {
            val divisor = AppPrefs.walletConfig().pointsPerUnit()
             fragment.binding.tvBalance.setText((value / divisor).toString())
             return
        }

         val textView = fragment.binding.tvBalance
        val current = textView.text.toString()
        val old = if (current.contains(StringTable.decode("", ""))) {
            current.replace(StringTable.decode("", ""), StringTable.decode("", ""))
        } else current

        val animator = ValueAnimator.ofFloat(old.toFloat(), AppPrefs.toAmount(value))
            .setDuration(400)

        val format = TextFormatter.format("", "", StringBuilder(), "", "", 'f')
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener(TextAnimation(textView, format))
        animator.start()
    }
}
