/*
 * Resolves the app's channel string from a fixed, ordered list of channel sources and falls back
 * to a stored default. initialize stores the context and default once; updateContext can later
 * replace the context, and the readers obtain it through appContext. findChannel takes the first
 * usable value from any source, while getChannelFor asks only the source tagged with one Platform.
 */
package app.account

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ChannelManager {
    @JvmField
    var appContext: Context? = null
    @JvmField
    var initialized = false
    @JvmField
    var defaultChannel = ""
    /**
     * The order here is the lookup priority for findChannel; a lookup by Platform takes the first
     * matching entry.
     */
    private val readers: Array<ChannelSource> by lazy {
        arrayOf<ChannelSource>(MiitChannelReader(), AlternateChannelReader(), ApkChannelReader())
    }

    /**
     * Returns the first non-empty channel found by the readers, in order, or the default channel.
     */
    fun findChannel(): String {
        for (reader in readers) {
            val channel = reader.get()
            if (!channel.isNullOrEmpty()) {
                return channel
            }
        }
        return defaultChannel
    }

    /**
     * Only a null result falls back to the default, so a matching reader returning "" yields "",
     * unlike findChannel; with no matching reader, the default is returned.
     */
    fun getChannelFor(platform: Platform): String {
        var channel: String? = null
        for (reader in readers) {
            if (reader.platform() == platform) {
                channel = reader.get()
                break
            }
        }

        return if (channel != null) channel else defaultChannel
    }

    fun currentContext(): Context? {
        return appContext
    }

    /**
     * Only the first call takes effect.
     */
    fun initialize(context: Context, defaultChannel: String) {
        if (initialized) return
        initialized = true
        this.defaultChannel = defaultChannel
        appContext = context
    }

    /**
     * Replaces the context without touching the initialized flag, so it works before or after
     * initialize.
     */
    fun updateContext(context: Context?) {
        appContext = context
    }
}
