/*
 * Builds view animators: endless scale pulses, a 300 ms fade-in, an overshooting pop-in, a wobble
 * and a shake. The builders here never start them, so starting, cancelling and grouping are left
 * to callers. Most AnimationHelpers members are further names for createPulseSet, createBounce,
 * fadeIn or createShake.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import app.util.createShakeAnimator

/**
 * Pulses all the given views together, with no end, through createPulseSet.
 */
fun createScaleSet(vararg views: View): Animator = AnimationHelpers.createPulseSet(*views)

/**
 * Fades every view in at the same time; an empty array gives an empty set.
 */
fun Array<View>.fadeInViews(): Animator = AnimatorSet().apply { playTogether(map { AnimationHelpers.fadeIn(it) }) }

object AnimationHelpers {
    // Scales the view between minScale and maxScale while it rocks by the given degrees, once over duration
    fun wobble(view: View, minScale: Float, maxScale: Float, degrees: Float, duration: Long): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, maxScale, minScale, maxScale, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, maxScale, minScale, maxScale, 1f),
            PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -degrees, degrees, -degrees, 0f),
        ).setDuration(duration)

    // A short shake (a wrong answer)
    fun createShake(view: View): Animator = view.createShakeAnimator()

    /**
     * This and the short members after it forward to the shake, pulse, fade and bounce builders,
     * so changing one of those builders changes every name for it.
     */
    fun createAnimator(view: View): Animator = createShake(view)

    fun buildPulse(view: View): Animator = createPulseSet(view)

    fun build(view: View): Animator = buildPulse(view)

    fun pulse(view: View): Animator = buildPulse(view)

    fun buildFade(view: View): Animator = fadeIn(view)

    /**
     * Starts from alpha 0 whatever the current alpha is, so a visible view turns transparent when
     * the animator starts.
     */
    fun fadeIn(view: View): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300)

    fun createPulseSet(vararg views: View): AnimatorSet = AnimatorSet().apply {
        // Inside apply this call resolves to AnimatorSet.playTogether on the list of animators,
        // not to this object's playTogether of views.
        playTogether(views.map { view ->
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f),
            ).apply {
                // With reverse mode and infinite repeats the scale goes from 1 to 1.1 in 500 ms
                // and back in 500 ms, so one breath takes 1,000 ms and the set never ends on its
                // own.
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 500
            }
        })
    }

    fun createBounce(view: View): Animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f),
    ).apply {
        duration = 500
        // Grows from 0 over 500 ms; the overshoot carries the scale past 1 before it settles back.
        interpolator = OvershootInterpolator()
    }

    fun buildScaleAnimator(view: View): Animator = createBounce(view)

    fun playTogether(vararg views: View): AnimatorSet = createPulseSet(*views)

    fun buildPairAnimator(first: View, second: View): AnimatorSet = createPulseSet(first, second)

    fun buildLayerAnimator(view: View): Animator = createBounce(view)

    // The novice RP dialog's names: its background fades in, its two highlights pulse, its layer bounces in
    fun animateAlpha(view: View): Animator = fadeIn(view)

    fun pulseSet(vararg views: View): AnimatorSet = createPulseSet(*views)

    fun layerAnimator(view: View): Animator = createBounce(view)
}
