/*
 * Extension helpers for Android views, text, activities and fragments. The text helpers rebuild a
 * TextView's content as a SpannableString with one span added, while highlightBetweenMarkers
 * returns a builder instead of writing to a view. The animator factories return configured
 * animators that have not been started, so the caller must start and cancel them. The reflective
 * helpers and showDialogSafely depend on members resolved at run time or on ActivityTracker's
 * current activity, and they fail quietly. windowFocusFlow turns focus callbacks into a cold Flow
 * that registers its own listener for each collector.
 */
package app.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.strings.StringTable
import com.b.w.mobile.ui.core.SpacingItemDecoration
import lifecycle.ActivityTracker

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun RecyclerView.addSpacingDecoration(spanCount: Int, spacing: Int) {
    addItemDecoration(SpacingItemDecoration(spanCount,spacing,spacing,false))
}

/**
 * The span runs from 0 to the full length, so every character of the current text is struck
 * through.
 */
fun TextView.applyStrikethrough() {
    val content = text
    val spannableString = SpannableString(content)
    spannableString.setSpan(StrikethroughSpan(),0, content.length,SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableString
}

/**
 * Only the first occurrence found by indexOf is underlined: for "Read terms and terms" with target
 * "terms", the span is 5..10. The text goes through toString, so any spans it already had are
 * dropped. An empty text, an empty target or a target that is absent leaves the view unchanged.
 */
fun TextView.underlineText(targetText: String) {
    val rawText = this.text.toString()
    if (rawText.isEmpty() || rawText.contains(targetText).not() || targetText.isEmpty()) return
    val spannableString = SpannableString(rawText)
    val startIndex = rawText.indexOf(targetText)
    val endIndex = startIndex + targetText.length
    spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
    this.text = spannableString
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
 * 0.5, which becomes 28. The density comes from the system resources, not from any
 * context-specific configuration.
 */
val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
val Float.dpToPxFloat: Float get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)


/**
 * post defers the work so getHitRect reads the view's bounds after layout. The view must already
 * have a View parent, or the cast fails. size is in pixels.
 */
fun View.expandTouchAreaOnParent(size: Int = 20) {
    val parentView = parent as View
    parentView.post {
        expandTouchArea(this, size, parentView)
    }
}

/**
 * Each side grows by sizePx, so a hit rect of (10,10)-(50,50) with 20 becomes (-10,-10)-(70,70). A
 * parent holds only one touchDelegate, so calling this for another child replaces the earlier
 * delegate.
 */
fun expandTouchArea(view: View, sizePx: Int, parentView: View) {
    val rect = Rect().apply {
        view.getHitRect(this)
        top -= sizePx
        bottom += sizePx
        left -= sizePx
        right += sizePx
    }
    parentView.touchDelegate = TouchDelegate(rect, view)
}

/**
 * As with any registerForActivityResult call, this must run before the owner reaches STARTED,
 * typically during initialization or onCreate.
 */
fun AppCompatActivity.registerActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback(result)
    }
}

fun Fragment.registerFragmentActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback(result)
    }

}

/**
 * The reified T lets the class literal resolve at the call site, so no Class argument is needed.
 */
inline fun <reified T:AppCompatActivity> Context.launchActivity() {
    startActivity(Intent(this,T::class.java))
}

inline fun <reified T:AppCompatActivity> AppCompatActivity.launchActivityFromActivity() {
    startActivity(Intent(this,T::class.java))
}

/**
 * requireContext throws if the fragment is not attached.
 */
inline fun <reified T:AppCompatActivity> Fragment.launchActivityFromFragment() {
    startActivity(Intent(requireContext(),T::class.java))
}

/**
 * The styled range lies between the end of the first startStr and the start of the last endStr,
 * and both markers stay in the text: "Get *50%* off" with "*" and "*" gives indices 4 and 8, so
 * "50%" at 5..8 is coloured and bolded.
 */
fun highlightBetweenMarkers(
    str: String,
    startStr: String,
    endStr: String,
    color: Int,
): SpannableStringBuilder {
    val startCheckIndex = str.indexOf(startStr)
    val endCheckIndex = str.lastIndexOf(endStr)
    val startIndex = startCheckIndex + startStr.length
    val endIndex = endCheckIndex
    val spannable = SpannableStringBuilder(str)
    // A missing start marker, or an end marker that is absent (-1) or falls before the start,
    // returns the text without any styling.
    if (startCheckIndex < 0 || endIndex < startIndex) return spannable
    spannable.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

@Suppress("DEPRECATION")
fun Context.getCompatColor(@ColorRes resId: Int): Int {
    // From API 23 the theme-aware overload resolves theme attributes; older versions fall back to
    // the resource-only call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        resources.getColor(resId, theme)
    } else {
        resources.getColor(resId)
    }
}

fun View.createSpinAnimator(repeat: Boolean = true): ObjectAnimator {
    // The animated property name comes from StringTable. It runs 0 to 360 over 1500 ms at a
    // constant rate, and when repeat is set it restarts from 0 without end.
    return (ObjectAnimator.ofFloat(this, StringTable.decode("", ""), 0f, 360f).apply {
        duration = 1500
        if (repeat) {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        interpolator = LinearInterpolator()
    })
}

/**
 * This produces the same spin, but the update listener writes rotation directly, so no property
 * name is looked up.
 */
fun View.createRotationValueAnimator(repeat: Boolean = true): ValueAnimator {
    return ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1500
        interpolator = LinearInterpolator()
        if (repeat) {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        addUpdateListener { animation ->
            this@createRotationValueAnimator.rotation = animation.animatedValue as Float
        }
    }
}

fun View.createPulseAnimator(repeat: Boolean = true, animDuration: Long = 2000): ValueAnimator {
    // The five keyframes are spaced evenly, so with the default 2000 ms each step (grow, return,
    // shrink, return) takes 500 ms. scaleX and scaleY get the same value.
    return ValueAnimator.ofFloat(1f, 1.05f, 1f, 0.95f, 1f).apply {
        duration = animDuration
        interpolator = LinearInterpolator()
        if (repeat) {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            scaleX = scale
            scaleY = scale
        }
    }
}

fun View.createShakeAnimator(): ValueAnimator {
    // The offsets go -10, 0, 10, 0. repeatCount 1 plays the sequence twice, for 1000 ms in total.
    return ObjectAnimator.ofFloat(this, StringTable.decode("", ""), -10f, 0f, 10f, 0f).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        repeatCount = 1
        repeatMode = ValueAnimator.RESTART
    }
}

/**
 * The host comes from ActivityTracker rather than from this fragment. If there is no current
 * activity, or it is not an AppCompatActivity, nothing is shown and no error is raised.
 */
fun DialogFragment.showDialogSafely(tag: String = StringTable.decode("", "")) {
    val host = ActivityTracker.instance.currentActivity
    if (host != null && host is AppCompatActivity) {
        show(host.supportFragmentManager, tag)
    }
}

fun Float.pxToSpFloat(context: Context): Float {
    // scaledDensity includes the user's font scale, unlike the density used by dpToPx.
    return (this / context.resources.displayMetrics.scaledDensity + 0.5f)
}

fun Float.spToPxFloat(context: Context): Float {
    return (this * context.resources.displayMetrics.scaledDensity + 0.5f)

}

// Clears the requested orientation held in the Activity's ActivityInfo field via reflection.
fun Activity.resetScreenOrientation() {
    try {
        // getDeclaredField searches only the Activity class itself, so the lookup works on any
        // subclass receiver.
        val field = Activity::class.java.getDeclaredField(StringTable.decode("", ""))
        field.isAccessible = true
        val activityInfo = field.get(this@resetScreenOrientation) as ActivityInfo
        activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        field.isAccessible = false
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Resolves a styleable array and a static ActivityInfo method by reflection; false on any failure.
@SuppressLint("PrivateApi")
fun Activity.isTranslucentOrFloating(): Boolean {
    var isTranslucentOrFloating = false

    try {
        val styleableRes = Class.forName(StringTable.decode("", ""))
            .getField(StringTable.decode("", "")).get(null) as IntArray
        val ta = obtainStyledAttributes(styleableRes)
        val m = ActivityInfo::class.java
            .getMethod(StringTable.decode("", ""), TypedArray::class.java)
        m.isAccessible = true
        isTranslucentOrFloating = m.invoke(null, ta) as Boolean
        m.isAccessible = false
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isTranslucentOrFloating
}

/**
 * A null receiver makes this and the two helpers below no-ops.
 */
fun View?.setVisibleIfPresent() {
    this?.visibility = View.VISIBLE
}

fun View?.setGoneIfPresent() {
    this?.visibility = View.GONE
}

fun View?.setInvisibleIfPresent() {
    this?.visibility = View.INVISIBLE
}

/**
 * An INVISIBLE view is neither gone nor visible under these two checks.
 */
val View.isGone get() = visibility == View.GONE

val View.isVisible get() = visibility == View.VISIBLE

@OptIn(ExperimentalCoroutinesApi::class)
fun View.windowFocusFlow(): Flow<Boolean> = callbackFlow {
    val listener = ViewTreeObserver.OnWindowFocusChangeListener {
        // trySend does not suspend. Its result is ignored, so a value is dropped if the channel
        // buffer is full.
        trySend(it)
    }
    viewTreeObserver.addOnWindowFocusChangeListener(listener)
    // awaitClose keeps the producer alive until the collector cancels, then unregisters the
    // listener.
    awaitClose { viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
}
