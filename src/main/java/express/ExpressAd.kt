package express

import android.view.View

/** A feed ad as the Pangle wrapper holds it: the network's ad, its view and where it came from. */
interface ExpressAd {
    val trackInfo: TrackInfo

    fun getAd(): Any

    fun getView(): View?
}
