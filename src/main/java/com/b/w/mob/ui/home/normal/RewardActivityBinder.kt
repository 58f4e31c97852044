/*
 * On bind, requests ad slot 1020 from the current AdSlotRegistry and hands the result to
 * RewardAdLoadCallback. RewardShowCallback installs this binder as the completion dialog's
 * dismissListener.
 */
package com.b.w.mob.ui.home.normal

import FenmeRa.AdLoader
import CalteRio.ActivityBinder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.wallet.Reward5CompleteDialog

class RewardActivityBinder(
    private val dialog: Reward5CompleteDialog,
    private val fragment: ChargeHomeFragment
) : ActivityBinder {

    override fun bind(activity: FragmentActivity) {
        AdLoader.AdSlotRegistry.current().loadAd(
            1020,
            callback = RewardAdLoadCallback(dialog, fragment),
            scope = dialog.lifecycleScope
        )
    }
}
