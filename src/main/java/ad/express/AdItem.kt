package ad.express

import android.view.View

/** An item of an ad network's content feed: the network's own object, its view and its channel info. */
interface AdItem {
    fun getAdObject(): Any

    val view: View?

    val trackInfo: TrackInfo?
}

typealias TrackInfo = ExpressAdInfo
