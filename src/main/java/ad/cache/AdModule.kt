/*
 * Base for platform modules that run a one-time pre-init and a config-gated init, each posted to
 * the main thread. The flags make each phase happen at most once across repeated initialize()
 * calls. While config disables the SDK, init is skipped and tried again on a later call.
 */
package ad.cache

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.strings.StringTable
import diagnostics.DiagnosticsHub

abstract class AdModule {

    var initialized = false
        private set
    var preInitialized = false
        private set

    abstract val typeId: Int

    abstract val logTag: String

    val typeName: String?
        get() = StrategyManager.DEFAULT_INSTANCE_HOLDER.getInstance().getPlatformStrategy(typeId)

    open fun onPreInit(context: Context) {}

    abstract fun onInit(context: Context)

    fun initialize(context: Context) {
        if (!preInitialized) {
            val startTime = SystemClock.elapsedRealtime()
            // The callback runs later on the main looper, so costTime measures only the post, and
            // the flag is set before onPreInit executes.
            Handler(Looper.getMainLooper()).post { onPreInit(context) }
            val costTime = SystemClock.elapsedRealtime() - startTime
            DiagnosticsHub.Logger.debug(logTag + StringTable.decode("", "") + costTime + StringTable.decode("", ""))
            preInitialized = true
        }

        if (!initialized && isEnabledByConfig()) {
            val startTime = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post { onInit(context) }
            val costTime = SystemClock.elapsedRealtime() - startTime
            DiagnosticsHub.Logger.debug(logTag + StringTable.decode("", "") + costTime + StringTable.decode("", ""))
            initialized = true
        }
    }

    fun isEnabledByConfig(): Boolean {
        return AppContextHolder.getConfigOrDefault().sdkConfig.isSdkInitEnabled()
    }
}
