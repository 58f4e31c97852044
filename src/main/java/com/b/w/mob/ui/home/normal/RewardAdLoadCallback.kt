/*
 * Shows a loaded ad in the home fragment's adContainer, hosted by the dialog's activity with no
 * show callback. Load failures are ignored.
 */
package com.b.w.mob.ui.home.normal

import app.ads.AdAdapter
import FenmeRa.AdLoadCallback
import com.b.w.mobile.ui.core.wallet.Reward5CompleteDialog

class RewardAdLoadCallback(
    private val dialog: Reward5CompleteDialog,
    private val fragment: ChargeHomeFragment
) : AdLoadCallback {

    override fun onAdLoaded(ad: AdAdapter) {
        ad.show(dialog.requireActivity(), ChargeHomeFragment.bindingOf(fragment).adContainer, null)
    }

    override fun onAdFailed() {}
}
