package adinit

import FenmeRa.AdLoader

/** Starts the ad SDKs, then runs [onReady], or [onFailed] when the start throws. */
object AdSdkInitializer {
    @Volatile
    var starting = false
        private set

    fun init(onReady: () -> Unit, onFailed: () -> Unit) {
        starting = true
        val started = runCatching { AdLoader.getInstance().initSdk() }.isSuccess
        starting = false
        if (started) onReady() else onFailed()
    }
}
