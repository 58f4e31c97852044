package com.b.w.mob.ui.home.normal

import kotlinx.coroutines.flow.FlowCollector

/** Shows the wallet's amount on the charge home's progress. */
class TaskCollector(private val fragment: ChargeHomeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.progressBar.progress = value
        fragment.binding.progressCount.text = value.toString()
    }
}
