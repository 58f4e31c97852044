/*
 * When an ad finishes loading, this asks the default slot to preload again with the same 1020
 * argument, then shows the loaded ad over the fragment.
 */
package com.b.w.mob.ui.home

import FenmeRa.AdLoadCallback
import adsdk.AdSdk
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter

class AdLoaderCallback(val fragment: BaseHomeFragment<*>) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AdSdk.AdSlotRegistry.defaultSlot().preloadAd(
            1020
        )
        // launchWhenResumed holds the show until the fragment is resumed, so requireActivity is
        // only reached in that state.
        fragment.lifecycleScope.launchWhenResumed {
            AdShowRoutineAfterLoad(adFlyweight, fragment).run()
        }
    }

    override fun onAdFailed() {
    }
}
