/*
 * Coroutine body that starts the supplied ValueAnimator after a fixed pause.
 */
package com.b.w.mob.ui.home.normal

import android.animation.ValueAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟启动动画的协程
 */
class DelayedAnimatorStart(
    private val anim: ValueAnimator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation during this wait skips the start.
        delay(400)
        anim.start()
    }
}
