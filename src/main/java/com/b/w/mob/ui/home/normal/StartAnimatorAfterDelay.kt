/*
 * Suspends for one second, then starts the given animator; cancelling the caller during the delay
 * skips the start.
 */
package com.b.w.mob.ui.home.normal

import android.animation.ValueAnimator
import kotlinx.coroutines.delay

/**
 * 延迟1000ms后启动动画。
 */
suspend fun startAnimatorAfterDelay(animator: ValueAnimator) {
    delay(1000)
    animator.start()
}
