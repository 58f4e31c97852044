/*
 * Wraps one MMKV instance with typed get and put calls, each passed straight to decode or encode
 * under the same key. The non-null string and byte getters also fall back to the default when MMKV
 * returns null. clear wipes every key in that MMKV instance.
 */
package prefs

import com.tencent.mmkv.MMKV

class MmkvPrefs(private val mmkv: MMKV) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    fun getString(key: String, defaultValue: String): String = mmkv.decodeString(key, defaultValue) ?: defaultValue

    /**
     * Renamed on the JVM because both getString overloads would otherwise erase to the same
     * signature.
     */
    @JvmName("getStringOrNull")
    fun getString(key: String, defaultValue: String?): String? = mmkv.decodeString(key, defaultValue)

    fun getBytes(key: String, defaultValue: ByteArray): ByteArray = mmkv.decodeBytes(key, defaultValue) ?: defaultValue

    fun putBoolean(key: String, value: Boolean) { mmkv.encode(key, value) }

    fun put(key: String, value: Boolean) = putBoolean(key, value)

    fun putInt(key: String, value: Int) { mmkv.encode(key, value) }

    fun putLong(key: String, value: Long) { mmkv.encode(key, value) }

    fun putString(key: String, value: String?) { mmkv.encode(key, value) }

    fun putBytes(key: String, value: ByteArray) { mmkv.encode(key, value) }

    fun contains(key: String): Boolean = mmkv.containsKey(key)

    fun containsKey(key: String): Boolean = mmkv.containsKey(key)

    fun clear() = mmkv.clearAll()
}
