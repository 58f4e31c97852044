/*
 * After an ad is shown, restarts the fragment's scale animation and allows spinning again; when a
 * click was left pending, it replays the spin button click after a pause.
 */
package com.b.w.mobile.ui.pwheel

import CalteRio.ActivityBinder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdShownListener(
    private val fragment: PrizeWheelFragment,
    private val clickPending: Ref.BooleanRef
) : ActivityBinder {
    override fun bind(activity: FragmentActivity) {
        with(fragment) {
            scaleAnimator.start()
            spinAllowed = true

            if (clickPending.element) {
                // Spin automatically after a short pause when the auto-spin switch is on
                lifecycleScope.launch {
                    delay(700)
                    // The switch is read after the 700 ms delay, so turning auto-spin off during
                    // that pause stops the click.
                    if (binding.autoSpinSwitch.isChecked) {
                        binding.spinButton.performClick()
                    }
                }
            }
        }
    }
}
