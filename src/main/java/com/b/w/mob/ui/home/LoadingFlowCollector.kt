/*
 * Forwards each Boolean the collected flow emits to the loading overlay of the fragment's host
 * activity.
 */
package com.b.w.mob.ui.home

import overlay.LoadingOverlay
import kotlinx.coroutines.flow.FlowCollector

class LoadingFlowCollector(private val fragment: BaseHomeFragment<*>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LoadingOverlay.setLoading(fragment.requireActivity(), value)
    }
}
