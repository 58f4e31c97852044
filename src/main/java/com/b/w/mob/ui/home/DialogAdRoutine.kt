/*
 * Shows a base dialog through BannerDialogShower on the fragment's child fragment manager and
 * waits briefly. It then starts an ad load only if the dialog factory reports one of three
 * looked-up statuses, and AdDialogLoadListener receives the result.
 */
package com.b.w.mob.ui.home

import kotlinx.coroutines.CoroutineScope
import adsdk.AdSdk
import dialogs.BannerDialogShower
import androidx.lifecycle.lifecycleScope
import strings.StringTable
import com.b.w.mobile.ui.core.DialogFactory
import kotlinx.coroutines.delay

class DialogAdRoutine(val fragment: BaseHomeFragment<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val dialog = DialogFactory.createBaseDialog()
        // The dismissal listener is given the same dialog instance it is attached to.
        dialog.setOnAdDismissedListener(DialogAdDismissedListener(dialog))
        val manager = fragment.childFragmentManager
        BannerDialogShower.show(
            "",
            "",
            manager,
            "",
            "",
            dialog,
            manager
        )
        // currentStatus is read only after this 200 ms suspension, not right after the show call.
        delay(200)
        if (DialogFactory.currentStatus() == StringTable.lookup("", "") ||
            DialogFactory.currentStatus() == StringTable.lookup("", "") || DialogFactory.currentStatus() == StringTable.lookup(
                "", ""
            )
        ) {
            // The load is bound to the fragment's lifecycleScope.
            AdSdk.AdSlotRegistry.defaultSlot().loadAd(
                1020,
                callback = AdDialogLoadListener(fragment),
                scope = fragment.lifecycleScope
            )
        }

    }
}
