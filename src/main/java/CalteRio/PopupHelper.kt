/*
 * Wraps a focusable, outside-touchable PopupWindow built from an inflated layout and places it
 * centered, at the top or as a dropdown. Each show method does nothing while the popup is already
 * visible. The context is held weakly and is used only to change the host Activity window's alpha.
 * dimWindow lowers that alpha, and the dismiss listener registered in init restores it however the
 * popup closes. The dropdown placements call adjustHeight first, so a match-parent popup fits
 * below its anchor.
 */
package CalteRio

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import java.lang.ref.WeakReference

class PopupHelper(
    context: Context,
    width: Int,
    height: Int,
    layoutId: Int
) : ValueAnimator.AnimatorUpdateListener, PopupWindow.OnDismissListener {
    /**
     * Held weakly so the helper does not keep the context alive on its own; the context getter
     * yields null once it has been collected.
     */
    private var contextRef: WeakReference<Context>? = null
    private val contentView: View
    private val popupWindow: PopupWindow

    private val context: Context?
        get() = contextRef?.get()

    init {
        contextRef = WeakReference(context)
        // With a null parent, the layout root's own layout params are not applied, so the popup's
        // size comes from the width and height arguments.
        val contentView = LayoutInflater.from(context).inflate(layoutId, null)
        this.contentView = contentView
        popupWindow = PopupWindow(contentView, width, height)
        popupWindow.setFocusable(true)
        popupWindow.setOutsideTouchable(true)
        // Registering this helper means onDismiss runs after every dismissal, including one caused
        // by an outside touch.
        popupWindow.setOnDismissListener(this)
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    }

    /**
     * The isShowing guard makes this a no-op when the popup is already hidden.
     */
    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    // On API 24+, a match-parent popup is limited to the screen space below the anchor.
    fun adjustHeight(view: View) {
        // A height of -1 is the match-parent size; explicitly sized popups are left unchanged.
        if (Build.VERSION.SDK_INT >= 24 &&
            popupWindow.height == -1
        ) {
            // For example, a screen height of 1920 px and an anchor whose visible rect ends at 400
            // px give a popup height of 1520 px.
            val mRect = Rect()
            view.getGlobalVisibleRect(mRect)
            val height = view.resources.displayMetrics.heightPixels
            popupWindow.height = height - mRect.bottom
        }
    }

    fun getPopupWindow(): PopupWindow? {
        return popupWindow
    }

    fun getContentView(): View? {
        return contentView
    }

    /**
     * Sets the Activity window alpha to 0.4; it does nothing when the context is gone or is not an
     * Activity, and any exception is swallowed.
     */
    fun dimWindow() {
        // Safety: checked Context to Activity cast is safe (runtime check)
        try {
            val activity = context as? Activity
            activity?.let {
                val window = it.window
                val attributes = window.attributes
                attributes.alpha = 0.4f
                it.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // The attributes are reassigned because the changed alpha only takes effect once
                // they are set back on the window.
                it.window.attributes = attributes
            }
        } catch (ignored: Exception) {
        }
    }

    fun showAtTop(parent: View, offsetX: Int, offsetY: Int) {
        if (!popupWindow.isShowing) {
            // The background is cleared before showing, so only the content view's own background
            // is drawn.
            popupWindow.setBackgroundDrawable(null)
            popupWindow.showAtLocation(parent, Gravity.TOP or Gravity.CENTER_HORIZONTAL, offsetX, offsetY)
        }
    }

    /**
     * Restores the window alpha to 1.0 after any dismissal, undoing dimWindow.
     */
    override fun onDismiss() {
        // Safety: checked Context to Activity cast is safe (runtime check)
        try {
            val activity = context as? Activity
            activity?.let {
                val window = it.window
                val attributes = window.attributes
                attributes.alpha = 1.0f
                it.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.window.attributes = attributes
            }
        } catch (ignored: Exception) {
        }
    }

    fun showCenter(parent: View, offsetX: Int, offsetY: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.setBackgroundDrawable(null)
            popupWindow.showAtLocation(parent, Gravity.CENTER, offsetX, offsetY)
        }
    }

    fun showAsDropDown(parent: View) {
        if (!popupWindow.isShowing) {
            // The height is adjusted before showing because it sizes the window at the moment the
            // popup appears.
            adjustHeight(parent)
            popupWindow.showAsDropDown(parent)
        }
    }

    fun showAsDropDownAt(parent: View, offsetX: Int, offsetY: Int) {
        if (!popupWindow.isShowing) {
            adjustHeight(parent)
            popupWindow.showAsDropDown(parent, offsetX, offsetY)
        }
    }
}
