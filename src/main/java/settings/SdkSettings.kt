package settings

/** Whether an SDK runs the app in its own mode, when the app's own background handling stays off. */
object SdkSettings {
    @JvmField
    var enabled = false
}
