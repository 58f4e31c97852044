package app.account

import com.tencent.vasdolly.reader.ChannelReader
import java.io.File

/**
 * Reads the channel that VasDolly wrote into the installed APK, trying the V2 signature block first.
 */
class ApkChannelReader : ChannelSource {
    override fun platform(): Platform = Platform.Apk

    override fun get(): String? {
        val apkFile = ChannelManager.appContext?.applicationInfo?.sourceDir?.let { File(it) }
        var channel = ChannelReader.getChannelByV2(apkFile)
        if (channel == null) {
            channel = ChannelReader.getChannelByV1(apkFile)
        }
        return channel
    }
}
