/*
 * Opens the dialog, waits two seconds, then loads an ad through AdLoaderCallback, which preloads
 * again and shows the loaded ad.
 */
package com.b.w.mob.ui.home

import kotlinx.coroutines.CoroutineScope
import adsdk.AdSdk
import ad.banner.RpDialogShower
import androidx.lifecycle.lifecycleScope
import strings.StringTable
import com.b.w.mobile.ui.core.DialogFactory
import kotlinx.coroutines.delay

/**
 * Shows the RP dialog, then loads an ad.
 */
class RpDialogRoutine(val fragment: BaseHomeFragment<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {

        val dialog = DialogFactory.createRpDialog(StringTable.lookup("", ""))

        // This uses the activity's supportFragmentManager, whereas DialogAdRoutine uses the
        // fragment's childFragmentManager.
        val manager = fragment.requireActivity().supportFragmentManager
        RpDialogShower.show(
            "",
            "",
            manager,
            "",
            "",
            dialog,
            manager
        )
        delay(2000)

        // Unlike DialogAdRoutine, this load runs without any status check and is scoped to the
        // fragment's lifecycle.
        AdSdk.AdSlotRegistry.defaultSlot().loadAd(
            1020,
            callback = AdLoaderCallback(fragment),
            scope = fragment.lifecycleScope
        )
    }
}
