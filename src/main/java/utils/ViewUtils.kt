package utils

import android.view.View
import app.util.setGoneIfPresent
import app.util.setVisibleIfPresent

object ViewUtils {
    fun hide(view: View?) = view.setGoneIfPresent()
    fun show(view: View?) = view.setVisibleIfPresent()

    // Back to full size once a scale animation is over
    fun applyScaleUpdate(view: View) {
        view.scaleX = 1F
        view.scaleY = 1F
    }
}
