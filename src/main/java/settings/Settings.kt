package settings

import PrefsHolder.Prefs
import android.content.Context
import app.strings.StringTable

object Settings {
    private val tempUnitKey = StringTable.decrypt("", "")

    /** The temperature unit the user chose (0: Celsius, the default). */
    fun tempUnit(context: Context): Int {
        return Prefs.instance().getInt(tempUnitKey, 0)
    }
}
