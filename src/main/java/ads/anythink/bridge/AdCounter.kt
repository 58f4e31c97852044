/*
 * Keeps a count loaded from PrefsStore on first use and written back after every increment.
 */
package ads.anythink.bridge

import PrefsHolder.PrefsStore
import app.strings.StringTable

internal object AdCounter {
    val countKey = StringTable.decode("", "")

    fun incrementCount() {
        count += 1
        PrefsStore.getInstance().putInt(countKey, count)
    }

    var count = PrefsStore.getInstance().getInt(countKey, 0)
}
