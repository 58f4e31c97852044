/*
 * onStart and onStop update one shared instance, and the companion's queries read that instance.
 */
package androidx.lifecycle

/**
 * 跟随应用进程的前后台切换，由 AppInitializer 加到 [ProcessLifecycleOwner] 上。
 */
class ApplicationLifecycleObserver private constructor() : DefaultLifecycleObserver {
    var canChangeIcon = true
    /**
     * True until the first onStart, so isInBackground reports background before the app has been
     * seen in the foreground.
     */
    private var inBackground = true
    private var wentToBackground = false

    override fun onStart(owner: LifecycleOwner) {
        inBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        inBackground = true
        // Never cleared, so after the first stop isColdLaunch returns false for the rest of the
        // process.
        wentToBackground = true
    }

    companion object {
        @JvmField
        val SINGLETON = ApplicationLifecycleObserver()

        /** 本进程还没有退到过后台，即这次启动是冷启动。 */
        fun isColdLaunch(): Boolean = !SINGLETON.wentToBackground

        fun isInBackground(): Boolean = SINGLETON.inBackground
    }
}
