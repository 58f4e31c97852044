/*
 * Handles the reward ad load for the home fragment. Both outcomes call resetActivityState. A
 * loaded ad is then shown with RewardShowCallback attached, and a failure is logged as AD_FAILED.
 */
package com.b.w.mob.ui.home.normal

import app.ads.AdAdapter
import FenmeRa.AdLoadCallback
import util.AnalyticsEvents
import analytics.AnalyticsLogger

class RewardLoadCallback(
    private val fragment: ChargeHomeFragment
) : AdLoadCallback {

    override fun onAdLoaded(ad: AdAdapter) {
        // The reset runs before show, so it comes before any RewardShowCallback event.
        fragment.resetActivityState()
        ad.show(
            fragment.requireActivity(),
            ChargeHomeFragment.bindingOf(fragment).adContainer,
            RewardShowCallback(fragment)
        )
    }

    override fun onAdFailed() {
        AnalyticsLogger.dispatch(
            "",
            "",
            AnalyticsEvents.AD_FAILED
        )

        fragment.resetActivityState()
    }
}
