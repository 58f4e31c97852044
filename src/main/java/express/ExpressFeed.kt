package express

import android.view.View

/** A feed ad as the AnyThink native loader hands it on: the network's ad, its view and where it came from. */
interface ExpressFeed {
    fun getAd(): Any?

    fun getView(): View?

    fun getTrackInfo(): TrackInfo
}
