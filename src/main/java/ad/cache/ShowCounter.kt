/*
 * Keeps show counters in the preferences store: a total, one per platform, one per slot, and one
 * per platform and slot. Each getter builds its key from what AppContextHolder.startOfHourMillis
 * returns for the current time, plus a decoded suffix or format string. It reads that key with 0
 * as the default, so a new period value starts every counter at 0. Each increment calls the
 * matching getter, rebuilds the same key and writes the value plus one.
 */
package ad.cache

import app.storage.PrefsHolder
import app.strings.StringTable

// Counters are kept per time period: every key starts with the period's start time.
object ShowCounter {

    @JvmField
    val countKeySuffix = StringTable.decode("", "")

    @JvmField
    val slotKeySuffix = StringTable.decode("", "")

    @JvmField
    val platformSlotKeyFormat = StringTable.decode("", "")

    @JvmField
    val platformCountKeyFormat = StringTable.decode("", "")

    fun getTotalCount(): Int {
        val hourlyKey = "${
            AppContextHolder.startOfHourMillis(
                System.currentTimeMillis()
            )
        }$countKeySuffix"
        return PrefsHolder.store().getInt(hourlyKey, 0)
    }

    /**
     * The format gets the platform id first and the period start second, so the format string's
     * placeholders must follow that order.
     */
    fun getCountForPlatform(platformId: Int): Int {
        val hourlyKey = String.format(
            platformCountKeyFormat,
            platformId,
            AppContextHolder.startOfHourMillis(System.currentTimeMillis())
        )
        return PrefsHolder.store().getInt(hourlyKey, 0)
    }

    /**
     * Slot is a String here and is the third format argument, unlike getSlotCount, which appends
     * an Int slot after slotKeySuffix.
     */
    fun getPlatformSlotCount(platformId: Int, slot: String): Int {
        val hourlyKey = String.format(
            platformSlotKeyFormat,
            platformId,
            AppContextHolder.startOfHourMillis(System.currentTimeMillis()),
            slot
        )
        return PrefsHolder.store().getInt(hourlyKey, 0)
    }

    fun getSlotCount(slot: Int): Int {
        val hourlyKey = "${
            AppContextHolder.startOfHourMillis(
                System.currentTimeMillis()
            )
        }$slotKeySuffix$slot"
        return PrefsHolder.store().getInt(hourlyKey, 0)
    }

    /**
     * Read and write are separate store calls: a stored 4 is read and 5 is written back under the
     * same key.
     */
    fun incrementTotalCount() {
        val currentCount = getTotalCount()
        val hourlyKey = "${
            AppContextHolder.startOfHourMillis(
                System.currentTimeMillis()
            )
        }$countKeySuffix"
        PrefsHolder.store().putInt(hourlyKey, currentCount + 1)
    }

    fun incrementPlatformCount(platformId: Int) {
        val currentCount = getCountForPlatform(platformId)
        val hourlyKey = String.format(
            platformCountKeyFormat,
            platformId,
            AppContextHolder.startOfHourMillis(System.currentTimeMillis())
        )
        PrefsHolder.store().putInt(hourlyKey, currentCount + 1)
    }

    fun incrementPlatformSlotCount(platformId: Int, slot: String) {
        val currentCount = getPlatformSlotCount(platformId, slot)
        val hourlyKey = String.format(
            platformSlotKeyFormat,
            platformId,
            AppContextHolder.startOfHourMillis(System.currentTimeMillis()),
            slot
        )
        PrefsHolder.store().putInt(hourlyKey, currentCount + 1)
    }

    fun incrementSlotCount(slot: Int) {
        val currentCount = getSlotCount(slot)
        val hourlyKey = "${
            AppContextHolder.startOfHourMillis(
                System.currentTimeMillis()
            )
        }$slotKeySuffix$slot"
        PrefsHolder.store().putInt(hourlyKey, currentCount + 1)
    }
}
