/*
 * Shows an ad in the fragment's root view; AdLoaderCallback runs it after a load, once the
 * fragment is resumed.
 */
package com.b.w.mob.ui.home

import android.view.ViewGroup
import app.ads.AdAdapter

class AdShowRoutineAfterLoad(val adFlyweight: AdAdapter, val fragment: BaseHomeFragment<*>) {

    suspend fun run() {
            val act = fragment.requireActivity()
            adFlyweight.show(
                act,
                fragment.binding.root as ViewGroup,
                null
            )
    }
}
