/*
 * Base class for startup tasks that run in two stages, onPrepare and then onDeferredInit, each
 * timed with elapsedRealtime and logged with the task's version code. initialize runs each stage
 * at most once per instance, guarded by initDone and deferredDone. The deferred stage runs only
 * while the current config enables it, so a later call can still run it if the config changes.
 * When requiresMainThread is true, each stage is posted to the main looper and its flag is set
 * before the posted work runs.
 */
package startup

import ad.cache.AppContextHolder
import ad.cache.StrategyManager
import app.strings.StringTable
import DiagnosticsHub.Logger
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

abstract class InitTask {
    var initDone: Boolean = false
    var deferredDone: Boolean = false

    companion object {
        private fun prepareStage(task: InitTask, context: Context) {
            val start = SystemClock.elapsedRealtime()
            task.onPrepare(context)
            val cost = SystemClock.elapsedRealtime() - start
            Logger.forTag(StringTable.decode("", "")).log(
                StringTable.decode("", "") + task.getVersionCode() +
                        StringTable.decode("", "") + cost + StringTable.decode("", "")
            )
        }

        private fun initStage2(task: InitTask, context: Context) {
            val start = SystemClock.elapsedRealtime()
            task.onDeferredInit(context)
            val cost = SystemClock.elapsedRealtime() - start
            Logger.forTag(StringTable.decode("", "")).log(
                StringTable.decode("", "") + task.getVersionCode() +
                        StringTable.decode("", "") + cost + StringTable.decode("", "")
            )
        }
    }

    /**
     * The platform name comes from StrategyManager and is keyed by this task's version code.
     */
    fun getPlatformName(): String? = StrategyManager.getInstance().getPlatformStrategy(getVersionCode())

    // Runs the prepare stage once, then the deferred stage once when the config enables it.
    fun initialize(context: Context) {
        if (!initDone) {
            if (requiresMainThread()) {
                Handler(Looper.getMainLooper()).post {
                    prepareStage(this, context)
                }
            } else {
                val start = SystemClock.elapsedRealtime()
                onPrepare(context)
                val cost = SystemClock.elapsedRealtime() - start
                Logger.forTag(StringTable.decode("", "")).log(
                    StringTable.decode("", "") + getVersionCode() +
                            StringTable.decode("", "") + cost + StringTable.decode("", "")
                )
            }
            // The flag is set right after posting, so a repeated call does not post the prepare
            // stage again, even if it has not run yet.
            initDone = true
        }
        // Both posts go to the same looper in call order, so on the main-thread path prepare still
        // runs before the deferred stage.
        if (!deferredDone && AppContextHolder.getConfigOrDefault().initOptions.isDeferredInitEnabled()) {
            if (requiresMainThread()) {
                Handler(Looper.getMainLooper()).post {
                    initStage2(this, context)
                }
            } else {
                val start = SystemClock.elapsedRealtime()
                onDeferredInit(context)
                val cost = SystemClock.elapsedRealtime() - start
                Logger.forTag(StringTable.decode("", "")).log(
                    StringTable.decode("", "") + getVersionCode() +
                            StringTable.decode("", "") + cost + StringTable.decode("", "")
                )
            }
            deferredDone = true
        }
    }

    abstract fun getVersionCode(): Int

    /**
     * With the default false, both stages run synchronously on the calling thread.
     */
    open fun requiresMainThread(): Boolean = false

    fun isDeferredDone(): Boolean = deferredDone

    fun isInitDone(): Boolean = initDone

    abstract fun onDeferredInit(context: Context)

    /**
     * Defaults to a no-op, so subclasses only need to implement onDeferredInit.
     */
    open fun onPrepare(context: Context) {}
}
