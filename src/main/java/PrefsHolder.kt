// The names under which some files reach prefs.PrefsHolder.
object PrefsHolder {

    /**
     * Each nested object forwards one call to prefs.PrefsHolder and adds nothing. KeyValueStore,
     * PrefsStore and Preferences all reach its getInstance().
     */
    object Prefs {
        fun store() = prefs.PrefsHolder.store()

        fun instance() = prefs.PrefsHolder.instance()
    }

    object KeyValueStore {
        fun getInstance() = prefs.PrefsHolder.getInstance()
    }

    object PrefsStore {
        fun getInstance() = prefs.PrefsHolder.getInstance()
    }

    object PrefsAccess {
        fun get() = prefs.PrefsHolder.get()
    }

    object Preferences {
        fun getInstance() = prefs.PrefsHolder.getInstance()
    }
}
