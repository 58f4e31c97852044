/*
 * Copies each emitted Int onto the progress view while the reward is unclaimed.
 */
package com.b.w.mob.ui.home.normal

import kotlinx.coroutines.flow.FlowCollector

class ChargeHomeRewardCollector(
    private val fragment: ChargeHomeFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // A null isClaimed also skips the update, because the value is compared with false.
        if (ChargeHomeFragment.viewModelOf(fragment).isClaimed.value == false) {
            val binding = ChargeHomeFragment.bindingOf(fragment)
            binding.progressView.setProgress(value)
        }
    }
}
