package com.b.w.mob.ui.home

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter

// The home screen's dialog routine loads its ad through this under the name below.
typealias AdDialogLoadListener = ShowAdOnLoadC

class ShowAdOnLoadC(private val fragment: BaseHomeFragment<*>) : AdLoadCallback {
    override fun onAdLoaded(ad: AdAdapter) {

        AdLoader.getInstance().loadAd(1020)
        fragment.lifecycleScope.launchWhenResumed {
            val activity = fragment.requireActivity()
            val container = fragment.binding.root
            ad.show(activity, container as ViewGroup, null)
        }
    }

    override fun onAdFailed() {

    }
}
