/*
 * Uses the OAID from MiitHelper, read with the shared context, as a channel value.
 */
package app.account

import app.device.MiitHelper

class MiitChannelReader : ChannelSource {
    override fun platform(): Platform = Platform.Miit
    override fun get(): String {
        return MiitHelper.getOAID(ChannelManager.appContext)
    }
}
