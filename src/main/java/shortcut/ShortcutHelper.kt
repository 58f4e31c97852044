package shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import prefs.PrefsHolder

/** The app's dynamic shortcuts: publishes them, and hands the one the app was opened from to the listener. */
class ShortcutHelper private constructor() {

    private var launchShortcutId: String? = null
    private var listener: ShortcutListener? = null
    private var shortcuts: List<ShortcutInfo> = emptyList()

    fun updateShortcuts(context: Context, shortcuts: List<ShortcutInfo>) {
        if (Build.VERSION.SDK_INT >= 25) {
            context.getSystemService(ShortcutManager::class.java)?.dynamicShortcuts = shortcuts
        }
        this.shortcuts = shortcuts
    }

    /** Puts the app's shortcuts back on the launcher. */
    fun addShortcut(context: Context) = updateShortcuts(context, shortcuts)

    fun isShortcutHandled(id: String) = PrefsHolder.instance.getBoolean(KEY_HANDLED + id, false)

    fun markHandled(id: String) = PrefsHolder.instance.putBoolean(KEY_HANDLED + id, true)

    fun createIntent(target: Class<*>, context: Context): Intent =
        Intent(context, target).setAction(Intent.ACTION_VIEW)

    fun setLaunchIntent(intent: Intent?) {
        intent?.getStringExtra(EXTRA_SHORTCUT_ID)?.let { launchShortcutId = it }
    }

    fun setListener(listener: ShortcutListener?) {
        this.listener = listener
    }

    /** Whether the app was opened from a shortcut; the listener, if set, gets that shortcut once. */
    fun hasLaunchShortcut(): Boolean {
        val id = launchShortcutId ?: return false
        listener?.let {
            launchShortcutId = null
            it.onShortcutSelected(id)
        }
        return true
    }

    companion object {
        const val EXTRA_SHORTCUT_ID = "android.intent.extra.shortcut.ID"
        private const val KEY_HANDLED = "shortcut_handled_"
        private val instance = ShortcutHelper()

        fun getInstance() = instance
    }
}
