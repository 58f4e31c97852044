/*
 * Suspends 300 ms, then shows LuckyDrawDialog on the fragment activity's fragment manager.
 * requireActivity throws if the fragment detached during the wait.
 */
package com.b.w.mob.ui.home.normal

import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import kotlinx.coroutines.delay

class LuckyDrawDelay(
    private val fragment: ChargeHomeFragment
) {

    suspend fun showAfterDelay() {
        delay(300)
        LuckyDrawDialog.show(fragment.requireActivity().supportFragmentManager)
    }
}
