/*
 * The same visibility and animation helpers as plain functions taking the view, forwarding to the
 * app.util setters or to the View extensions in this package, plus two calls around putting an ad
 * in a container.
 */
package util

import android.view.View
import android.view.ViewGroup
import app.util.setGoneIfPresent
import app.util.setInvisibleIfPresent
import app.util.setVisibleIfPresent

// 以视图为参数调用的显示、隐藏
fun showView(view: View?) = view.setVisibleIfPresent()
fun show(view: View?) = view.setVisibleIfPresent()
fun makeVisible(view: View?) = view.setVisibleIfPresent()
fun hideView(view: View?) = view.setGoneIfPresent()
fun hide(view: View?) = view.setGoneIfPresent()
fun invisibleView(view: View?) = view.setInvisibleIfPresent()
fun collapseView(view: View?) = view.setGoneIfPresent()
fun collapseLayout(view: View?) = view.setGoneIfPresent()
/**
 * fadeIn and fadeInView run the same 300 ms fade; fadeOutView hides the view once faded.
 */
fun fadeIn(view: View) = view.fadeIn()
fun fadeInView(view: View) = view.fadeIn()
fun fadeOutView(view: View) = view.fadeOut()
fun startPulse(view: View) = view.startPulse()
fun pulseView(view: View) = view.startPulse()
fun startBlink(view: View) = view.startBlink()
fun clearView(view: ViewGroup) = view.removeAllViews()

// The ad container is shown before an ad is put in it, and stays only if the ad filled it.
fun beforeAdShow(container: ViewGroup) = container.setVisibleIfPresent()
fun afterAdShow(container: ViewGroup) {
    // Zero children after the ad step makes the container GONE; one or more leaves it visible.
    if (container.childCount == 0) container.setGoneIfPresent()
}
