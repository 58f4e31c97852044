/*
 * View extensions for visibility, fades, pulse, shake and blink. Each visibility name, on a
 * nullable View, delegates to one of three app.util setters, so many names do the same thing:
 * resetView shows, collapseLayout hides as GONE. Fades run 300 ms on alpha.
 */
package util

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import app.util.createPulseAnimator
import app.util.createShakeAnimator
import app.util.setGoneIfPresent
import app.util.setInvisibleIfPresent
import app.util.setVisibleIfPresent

// 显示、隐藏视图：调用处的各个名称
fun View?.showView() = setVisibleIfPresent()
fun View?.show() = setVisibleIfPresent()
fun View?.visible() = setVisibleIfPresent()
fun View?.visibleView() = setVisibleIfPresent()
fun View?.setVisible() = setVisibleIfPresent()
fun View?.makeVisible() = setVisibleIfPresent()
fun View?.showCloseButton() = setVisibleIfPresent()
fun View?.hideView() = setGoneIfPresent()
fun View?.hide() = setGoneIfPresent()
fun View?.gone() = setGoneIfPresent()
fun View?.setGone() = setGoneIfPresent()
fun View?.hideText() = setGoneIfPresent()
fun View?.hideCloseButton() = setGoneIfPresent()
fun View?.invisible() = setInvisibleIfPresent()
fun View?.resetView() = setVisibleIfPresent()
fun View?.resetViewState() = setVisibleIfPresent()
fun View?.collapseLayout() = setGoneIfPresent()

fun View.resetAlpha() {
    alpha = 1f
}

// 淡入：显示后透明度 0 到 1
fun View.fadeIn() {
    // Starting from 0 makes the fade visible even when alpha was already 1.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300).start()
}

// 淡出：透明度到 0 后隐藏
fun View.fadeOut() {
    // GONE is set only if the fade ends normally; alpha stays 0 afterwards, so show() alone leaves
    // the view transparent until resetAlpha or fadeIn runs.
    animate().alpha(0f).setDuration(300).withEndAction { visibility = View.GONE }.start()
}

fun View.hideWithAnimation() = fadeOut()
fun View.startFadeAnimation() = fadeOut()

fun View.startPulse() = createPulseAnimator().start()
fun View.shakeView() = createShakeAnimator().start()

// 闪烁：透明度往复变化
fun View.startBlink() = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f, 1f).apply {
    duration = 1000
    // Restarting each loop is seamless because the values begin and end at 1.
    repeatCount = ObjectAnimator.INFINITE
}.start()

fun ViewGroup.clearChildren() = removeAllViews()
