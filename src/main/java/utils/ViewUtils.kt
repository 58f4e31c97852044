package utils

import android.view.View
import app.util.setGoneIfPresent
import app.util.setVisibleIfPresent

object ViewUtils {
    fun hide(view: View?) = view.setGoneIfPresent()
    fun show(view: View?) = view.setVisibleIfPresent()
}
