/*
 * Keeps one process-wide session. launch stores the config and the event sink, then calls prepare.
 * prepare marks the session ready on the main thread, sends the config's key to the sink each time
 * it turns ready, and runs the queued callbacks. The id getters read ServiceRegistry; the other
 * plain methods return the DeviceInfo object.
 */
package session

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.settings.DeviceInfo
import app.strings.SessionEventSink
import core.ServiceRegistry
import tracker.Config

/**
 * The app's session with the attribution service: launched once by AppInitializer, ready on the main
 * thread after that; [DeviceInfo] holds what it knows of this device. reset() drops it, prepare() brings
 * it back.
 */
class AppSession private constructor() {

    /**
     * Set true only in the posted block; volatile so prepare's early check on other threads sees
     * the latest value.
     */
    @Volatile
    var ready = false
        private set

    private var config: Config? = null
    private var sink: SessionEventSink? = null
    private val waiting = mutableListOf<SessionCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    val manager get() = DeviceInfo

    fun start() = DeviceInfo

    fun getDeviceId(): String = ServiceRegistry.get().deviceInfo().ldid()

    fun getSessionId(): String = ServiceRegistry.get().adAvailability().sid()

    fun update() = DeviceInfo

    fun ensureLoaded() = DeviceInfo

    fun shouldRouteToAds() = DeviceInfo

    fun ensureInitialized() = DeviceInfo

    fun sync() = DeviceInfo

    fun refresh() = DeviceInfo

    /** The session itself, for the callers that reach it as `AppSession.instance()`. */
    operator fun invoke() = this

    fun refreshTime() = DeviceInfo

    fun refreshDeviceInfo() = DeviceInfo

    fun prepare() = prepare(null)

    fun prepare(cb: SessionCallback?) {
        // Already ready: the callback runs at once on the calling thread, not later on the main
        // thread.
        if (ready) {
            cb?.onReady()
            return
        }
        val started = config
        // With no launch yet, the callback gets onError and nothing is queued or posted.
        if (started == null) {
            cb?.onError()
            return
        }
        cb?.let { synchronized(waiting) { waiting.add(it) } }
        // Calls made before this block runs each post a block of their own; only the first flips
        // ready and sends the key, and later ones just drain the list.
        mainHandler.post {
            if (!ready) {
                ready = true
                sink?.onEvent(started.key)
            }
            val callbacks = synchronized(waiting) { waiting.toList().also { waiting.clear() } }
            callbacks.forEach { it.onReady() }
        }
    }

    companion object {
        @JvmField
        val instance = AppSession()

        fun getInstance() = instance

        fun current() = instance

        fun currentState() = instance

        fun launch(app: Application, cfg: Config, sink: SessionEventSink, cb: SessionCallback) {
            instance.config = cfg
            instance.sink = sink
            instance.prepare(cb)
        }

        fun prepare(cb: SessionCallback) = instance.prepare(cb)

        /**
         * Keeps config and sink, so the next prepare posts again and sends the key a second time.
         */
        fun reset() {
            instance.ready = false
        }
    }
}
