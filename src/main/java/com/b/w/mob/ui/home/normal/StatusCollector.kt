package com.b.w.mob.ui.home.normal

import kotlinx.coroutines.flow.FlowCollector

/** The ring turns while the battery charges. */
class StatusCollector(private val fragment: ChargeHomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.progressRing.setIndeterminate(value)
    }
}
