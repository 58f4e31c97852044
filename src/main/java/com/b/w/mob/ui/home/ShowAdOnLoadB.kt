/*
 * Requests another ad as soon as one loads, then shows the loaded ad in the home fragment's root
 * view.
 */
package com.b.w.mob.ui.home

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter

class ShowAdOnLoadB(private val fragment: BaseHomeFragment<*>) : AdLoadCallback {
    override fun onAdLoaded(ad: AdAdapter) {
        AdLoader.getInstance().loadAd(1020)
        // The block waits while the fragment is below the resumed state.
        fragment.lifecycleScope.launchWhenResumed {
            val activity = fragment.requireActivity()
            val container = fragment.binding.root
            // Throws if the root view is not a ViewGroup.
            ad.show(activity, container as ViewGroup, null)
        }
    }

    override fun onAdFailed() {

    }
}
