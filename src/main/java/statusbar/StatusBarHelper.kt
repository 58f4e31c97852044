/*
 * Each method acts on the activity's window through WindowCompat or window flags, or reads
 * resources. The one-line names near the end all forward to a few core methods, so a change to
 * setTransparent or setStatusBarColor reaches every alias of it.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 状态栏与屏幕：透明沉浸、状态栏颜色与图标深浅、状态栏高度、屏幕宽度、常亮、方向
 */
object StatusBarHelper {

    fun getStatusBarHeight(context: Context): Int {
        // The dimension is found by name at runtime; if the system lacks it, 0 comes back, so
        // callers must allow a zero height.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /** 内容延伸到透明状态栏下；darkIcons 为 true 时状态栏图标为深色 */
    fun setTransparent(activity: Activity, darkIcons: Boolean) {
        // false lets content draw under the system bars, so views then pad themselves for the
        // insets.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setStatusBarColor(activity, Color.TRANSPARENT, darkIcons)
    }

    /**
     * Without darkIcons, the default false gives light icons.
     */
    fun setStatusBarColor(activity: Activity, color: Int, darkIcons: Boolean = false) {
        activity.window.statusBarColor = color
        setLightStatusBar(activity, darkIcons)
    }

    /**
     * alpha 0..255 replaces the colour's own alpha; for example, black with 128 gives 0x80000000,
     * and other values make ColorUtils throw.
     */
    fun setStatusBar(activity: Activity, color: Int, alpha: Int, darkIcons: Boolean) =
        setStatusBarColor(activity, ColorUtils.setAlphaComponent(color, alpha), darkIcons)

    fun setLightStatusBar(activity: Activity, darkIcons: Boolean) {
        // true asks for dark icons, suited to a light bar.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = darkIcons
    }

    /**
     * The flag holds the screen on only while this window is visible.
     */
    fun setKeepScreenOn(activity: Activity, keepOn: Boolean) {
        if (keepOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun requestHideNavigation(activity: Activity, hide: Boolean) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // Only the navigation bars change; the status bar keeps its state.
        if (hide) controller.hide(WindowInsetsCompat.Type.navigationBars()) else controller.show(WindowInsetsCompat.Type.navigationBars())
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun unlockOrientation(activity: Activity) {
        // UNSPECIFIED lets the system choose again, undoing a fixed orientation.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    // 调用处的其他名称
    fun statusBarHeight(context: Context) = getStatusBarHeight(context)
    fun immerseStatusBar(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun setTranslucent(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun setImmersive(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun setEdgeToEdge(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun setStatusBarTransparent(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun setFullScreen(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun applyActivityStyle(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun apply(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun update(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun setup(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun applyStyle(activity: Activity, darkIcons: Boolean) = setTransparent(activity, darkIcons)
    fun setColor(activity: Activity, color: Int, darkIcons: Boolean) = setStatusBarColor(activity, color, darkIcons)
    /**
     * Unlike the four-argument setStatusBar, this keeps the colour's own alpha.
     */
    fun setStatusBar(activity: Activity, color: Int, darkIcons: Boolean) = setStatusBarColor(activity, color, darkIcons)
    fun applyFullScreen(activity: Activity, color: Int, darkIcons: Boolean) = setStatusBarColor(activity, color, darkIcons)
    fun setLightMode(activity: Activity, darkIcons: Boolean) = setLightStatusBar(activity, darkIcons)
    fun setStatusBarLight(activity: Activity, darkIcons: Boolean) = setLightStatusBar(activity, darkIcons)
    /**
     * Passes darkIcons through as is, so true still asks for dark icons.
     */
    fun setStatusBarDark(activity: Activity, darkIcons: Boolean) = setLightStatusBar(activity, darkIcons)
    fun screenWidth(context: Context) = getScreenWidth(context)
    fun widthOf(context: Context) = getScreenWidth(context)
}

typealias StatusBarUtils = StatusBarHelper
typealias StatusBarUtil = StatusBarHelper
typealias StatusBar = StatusBarHelper
typealias StatusBars = StatusBarHelper
