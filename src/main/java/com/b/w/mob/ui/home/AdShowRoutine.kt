/*
 * Shows a given ad inside the fragment's root view, either through run directly or when passed as
 * a suspend block that takes a CoroutineScope.
 */
package com.b.w.mob.ui.home

import kotlinx.coroutines.CoroutineScope
import android.view.ViewGroup
import app.ads.AdAdapter

class AdShowRoutine(val adFlyweight: AdAdapter, val fragment: BaseHomeFragment<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val act = fragment.requireActivity()
        adFlyweight.show(
            act,
            fragment.binding.root as ViewGroup,
            null
        )
    }
}
