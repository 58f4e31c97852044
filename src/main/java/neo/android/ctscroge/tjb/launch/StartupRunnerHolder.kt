package neo.android.ctscroge.tjb.launch

import session.AppSession
import session.SessionCallback

/** Runs work once the app's initialisation is done: when its session is ready (AppInitializer waits for the same). */
object StartupRunnerHolder {
    fun runAfterInit(block: () -> Unit) = AppSession.prepare(object : SessionCallback {
        override fun onReady() = block()
    })
}
