/*
 * Reads and clears one persisted boolean flag in the shared key-value store; a flag that was never
 * written reads as set (true).
 */
package NorvoTia

import PrefsHolder.KeyValueStore
import app.strings.StringDecoder

object NoviceFlagStore {

    @JvmField
    val noviceKey = StringDecoder.decode("", "")

    @JvmStatic
    fun isNoviceFlagSet(): Boolean =
        KeyValueStore.getInstance().getBoolean(noviceKey, true)

    @JvmStatic
    fun resetNoviceFlag() {
        KeyValueStore.getInstance().putBoolean(noviceKey, false)
    }
}
