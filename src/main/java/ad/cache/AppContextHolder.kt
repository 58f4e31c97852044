/*
 * Keeps one app-wide Context and an optional AdConfig, and provides unit and screen-size helpers
 * that read the context's display metrics. setAppContext must run before getContext or any helper
 * that calls it, since getContext throws while no context is set. getConfigOrDefault falls back to
 * one default AdConfig that is built lazily and shared.
 */
package ad.cache

import util.CalendarUtils
import android.annotation.SuppressLint
import android.content.Context
import java.util.Calendar

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    private var appContext: Context? = null
    private var config: AdConfig? = null
    /**
     * Built on first use, then the same instance is returned each time.
     */
    private val defaultConfig by lazy {
        AdConfig.Builder().build()
    }

    fun pxToDp(value: Float): Float {
        val scale = getContext().resources.displayMetrics.density
        return (value / scale + 0.5f)
    }

    fun startOfHourMillis(timestamp: Long): Long {
        return CalendarUtils.getCalendar(timestamp, Calendar.HOUR_OF_DAY, 0).apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    fun createDefaultConfig(): AdConfig = defaultConfig

    fun dpToPx(dp: Float): Float {
        val scale = getContext().resources.displayMetrics.density
        return (dp * scale + 0.5f)
    }

    fun getAppContextOrNull(): Context? {
        return appContext
    }

    fun getConfigOrDefault(): AdConfig {
        // A null config, including one cleared through setConfig(null), yields the shared default.
        return config ?: createDefaultConfig()
    }

    fun setConfig(config: AdConfig?) {
        this.config = config
    }

    fun getConfig(): AdConfig? = config

    fun setAppContext(context: Context?) {
        appContext = context
    }

    fun getScreenHeight(): Int = getContext().resources.displayMetrics.heightPixels

    fun getScreenWidth(): Int = getContext().resources.displayMetrics.widthPixels

    fun getContext(): Context {
        // Throws NullPointerException if setAppContext was never called or was given null.
        return appContext!!
    }
}

typealias ConfigManager = AppContextHolder
typealias CacheConfig = AdConfig
typealias ClusterConfig = AdConfig
