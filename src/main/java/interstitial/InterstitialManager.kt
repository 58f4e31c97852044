package interstitial

import CalteRio.AppConfig
import kotlinx.coroutines.CoroutineScope

/** What follows the splash ad: the launcher's scope is kept while it runs. */
object InterstitialManager {
    private var scope: CoroutineScope? = null

    fun prepare(scope: CoroutineScope, config: AppConfig?) {
        this.scope = scope
    }

    /** Reports to [onDone] whether the splash ad was a full-screen one (1) or not (0). */
    fun showAfterSplash(config: AppConfig?, fullScreen: Boolean, onDone: (Int) -> Unit) = onDone(if (fullScreen) 1 else 0)

    fun release() {
        scope = null
    }
}
