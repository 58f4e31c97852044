/*
 * Turns app lifecycle, connection, presence and toggle events into scene names and asks for a
 * recall to be shown for each scene. Every handler calls launchRecall, which starts a coroutine in
 * a process-wide scope and runs its work under one Mutex, so only one coroutine at a time reads or
 * writes the shared timestamps lastRecallTime and lastSceneTimes. Inside the lock, config styles
 * that match the scene are sorted by weight, and each style is checked against a global interval
 * and its own interval before RecallLauncher shows it.
 */
package app.ads.recall

import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import api.models.LifecycleScopes
import app.event.BackgroundEvent as Background
import app.event.ConnectionState
import app.event.CreateEvent
import app.event.ForegroundState as Foreground
import app.event.Placeholder
import app.event.PresenceState
import app.event.Reset
import app.event.Update
import app.event.ToggleState as Visibility
import app.util.AppContextHolder
import CalteRio.ConfigManager
import com.b.w.mobile.ui.recall.RecallLauncher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import strings.StringDecoder

object RecallScheduler : RecallEventHandler() {

    private val mutex = Mutex()
    /**
     * Holds the last show time for each style alias, or for the scene name when a style has no
     * alias. The values come from elapsedRealtime and live only in memory.
     */
    val lastSceneTimes = mutableMapOf<String, Long>()
    /**
     * Starts at 0, so the global check passes only once elapsedRealtime is greater than the global
     * interval in milliseconds.
     */
    var lastRecallTime = 0L

    /**
     * Converts the config intervals, given in seconds, to the milliseconds returned by
     * elapsedRealtime.
     */
    const val MILLIS_PER_SECOND = 1000L

    override fun onForeground(message: Foreground) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchRecall(SceneKey.Foreground.sceneName)
    }

    override fun onConnectionState(message: ConnectionState) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        // The connected and disconnected states map to two different scenes.
        val sceneKey = if (message.isConnected) SceneKey.NullScene else SceneKey.VoidScene
        launchRecall(sceneKey.sceneName)
    }

    override fun onBackground(message: Background) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchRecall(SceneKey.Spacer.sceneName)
    }

    override fun onPlaceholder(message: Placeholder) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchRecall(SceneKey.Sheet.sceneName)
    }

    override fun onUpdate(message: Update) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchRecall(SceneKey.Filler.sceneName)
    }

    override fun onReset(message: Reset) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchRecall(SceneKey.Tray.sceneName)
    }

    override fun onCommand(message: CreateEvent) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchRecall(SceneKey.Dashboard.sceneName)
    }

    override fun onPresence(message: PresenceState) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        // Only a present state triggers a recall. An absent state is logged and then ignored.
        if (message.isPresent) {
            launchRecall(SceneKey.Placeholder.sceneName)
        }
    }

    override fun onVisibility(message: Visibility) {
        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        val sceneKey = if (message.isOn) SceneKey.Stub else SceneKey.Background
        launchRecall(sceneKey.sceneName)
    }

    /**
     * Runs fn while holding the shared lock. A second caller suspends until the first one releases
     * it.
     */
    suspend fun mutex(fn: suspend () -> Unit) = mutex.withLock(action = {
        fn()
    })

    fun launchRecall(sceneName: String) {

        val appScope = ProcessLifecycleOwner.get().run {
            LifecycleScopes.scopeOf("", "", this, this)
        }
        appScope.launch {
            mutex {
                Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))

                // A null config, a null recall config or a null style list makes this whole
                // expression null.
                val styles = ConfigManager.getCachedConfig()?.recallNotificationConfig?.styles?.filter { it?.scene?.contains(sceneName) == true }

                Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + styles)
                // The labelled return leaves the locked block, which ends the job when no style
                // matches.
                if (styles.isNullOrEmpty()) return@mutex
                // Puts the highest weight first and null weights last, so the heaviest eligible
                // style is tried before the others.
                val es = styles.sortedByDescending { it?.weight }
                es.forEach { style ->
                    val now = SystemClock.elapsedRealtime()
                    // Global throttle: skip while the last recall is still within the configured interval
                    if (now - lastRecallTime <= (ConfigManager.getCachedConfig()?.recallNotificationConfig?.interval
                            ?: 100000) * MILLIS_PER_SECOND
                    ) {
                        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + styles)
                        // This skips only the current style and not the rest of the loop. Once a
                        // style is shown, lastRecallTime equals now, so the next styles normally
                        // stop here.
                        return@forEach
                    }

                    // Per-style cooldown, keyed by the style's key
                    val lastSceneTime = lastSceneTimes[style!!.alias ?: sceneName] ?: 0L
                    // Example: with an interval of 60, more than 60000 ms must pass since this
                    // alias was last shown. A missing interval falls back to 100000 seconds.
                    if (now - lastSceneTime > (style.interval
                            ?: 100000) * MILLIS_PER_SECOND
                    ) {
                        val f = AppContextHolder.requireContext()
                        RecallLauncher.showRecall(f, style, sceneName)
                        // Both timestamps are updated after showing, which throttles the later
                        // styles in this loop and any later calls.
                        lastRecallTime = now
                        lastSceneTimes[style.alias ?: sceneName] = now

                    } else {
                        Logger.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + styles)
                    }
                }
            }
        }
    }
}
