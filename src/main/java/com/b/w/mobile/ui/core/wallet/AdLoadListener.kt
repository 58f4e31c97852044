/*
 * Handles the outcome of an ad load for a wallet fragment: a loaded ad is shown in the fragment's
 * binding container, while a failure logs events and calls the fragment's activity action.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import strings.StringTable

class AdLoadListener(private val fragment: DWalletFragment) : AdLoadCallback {
    override fun onAdLoaded(adAdapter: AdAdapter) {
        AnalyticsTracker.track(StringTable.lookup("", ""))
        // requireActivity throws IllegalStateException if the fragment is not attached when the ad
        // arrives.
        val requireActivity = fragment.requireActivity()
        val binding2 = DWalletFragment.getBinding(fragment)
        val container = binding2.container
        adAdapter.show(requireActivity, container, AdShowCallbackImpl(fragment))
    }

    override fun onAdFailed() {
        AnalyticsTracker.track(StringTable.lookup("", ""))
        fragment.callActivityAction()
        AnalyticsLogger.dispatch("", "", AnalyticsEvents.Failures)
    }
}
