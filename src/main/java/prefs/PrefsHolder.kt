package prefs

// The one preference store of the app, set up by AppInitializer; the other holder names reach it.
object PrefsHolder {

    @get:JvmName("instanceValue")
    lateinit var instance: MmkvPrefs
        private set

    @get:JvmName("prefsValue")
    val prefs: MmkvPrefs get() = instance

    fun initWithInstance(prefs: MmkvPrefs) {
        instance = prefs
    }

    fun get() = instance

    fun getInstance() = instance

    fun instance() = instance

    fun prefs() = instance

    fun store() = instance

    fun getPrefs() = instance

    fun getStore() = instance
}
