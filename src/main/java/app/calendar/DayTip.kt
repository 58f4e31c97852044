/*
 * Serves daily tips loaded once from an encrypted asset, one tip per line.
 */
package app.calendar

import app.assets.AssetCipher
import app.strings.StringDecoder
import app.util.AppContextHolder
import java.util.Calendar

object DayTip {
    /**
     * Read on first access only; AppContextHolder.context must be set by then.
     */
    private val tips: List<String> by lazy {
        val bytes = AssetCipher.readAsset(AppContextHolder.context!!, StringDecoder.decode("", ""))
        String(bytes).lines()
    }

    fun getTodayTip(): String {
        return getTipFor(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
    }

    fun getTipLines(): List<String> {
        return tips
    }

    /**
     * The day is used directly as a line index, so for getTodayTip on the 31st the asset needs at
     * least 32 lines.
     */
    fun getTipFor(day: Int): String {
        return getTipLines()[day]
    }
}
