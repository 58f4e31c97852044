package com.b.w.mobile.ui.core.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.show

// After the B dialog's scale-in: the progress part shows, the button pulses and the countdown starts
internal class AnimationEndTask(private val dialog: CommonProgressRPBDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(150)
        show(dialog.binding.progressView)
        dialog.createPulseAnimator(dialog.binding.pulseImage).start()
        dialog.countdownInterval.start()
    }
}
