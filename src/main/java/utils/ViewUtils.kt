package utils

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.util.setGoneIfPresent
import app.util.setVisibleIfPresent

object ViewUtils {
    fun hide(view: View?) = view.setGoneIfPresent()
    fun show(view: View?) = view.setVisibleIfPresent()
    fun visible(view: View?) = show(view)
    fun gone(view: View?) = hide(view)

    // The view's layout changes, one value each time it is laid out anew.
    fun layoutFlow(view: View): Flow<Unit>? = callbackFlow {
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> trySend(Unit) }
        view.addOnLayoutChangeListener(listener)
        awaitClose { view.removeOnLayoutChangeListener(listener) }
    }

    // Back to full size once a scale animation is over
    fun applyScaleUpdate(view: View) {
        view.scaleX = 1F
        view.scaleY = 1F
    }
}
