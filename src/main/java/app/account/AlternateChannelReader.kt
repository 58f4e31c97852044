/*
 * Supplies the Alternate platform's channel as a string read from the app's manifest meta-data.
 */
package app.account

import android.content.pm.PackageManager
import app.strings.StringTable

/** Reads the channel written into the manifest's meta-data. */
class AlternateChannelReader : ChannelSource {
    override fun platform(): Platform = Platform.Alternate

    override fun get(): String? {
        // Returns null while ChannelManager holds no context.
        val context = ChannelManager.appContext ?: return null
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Also returns null when the manifest has no meta-data or no value under that key.
        return info.metaData?.getString(StringTable.decode("", ""))
    }
}
