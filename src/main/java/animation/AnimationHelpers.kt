package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import app.util.createShakeAnimator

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

    fun createAnimator(view: View): Animator = createShake(view)
}
