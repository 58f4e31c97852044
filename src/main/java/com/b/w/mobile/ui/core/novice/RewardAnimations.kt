/*
 * Shows the reward dialog's views, then starts its three entrance animators on a short stagger.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.ObjectAnimator
import util.fadeIn
import util.makeVisible
import kotlinx.coroutines.delay

suspend fun playRewardAnimations(
    dialog: NoviceCRewardDialog,
    openPullAnim: ObjectAnimator,
    openAlphaAnim: ObjectAnimator,
    bottomAlphaAnim: ObjectAnimator
) {
    delay(100)
    makeVisible(dialog.binding.openPullView)
    fadeIn(dialog.binding.openAlphaView)
    fadeIn(dialog.binding.bottomAlphaView)
    fadeIn(dialog.binding.rewardView)
    fadeIn(dialog.binding.closeView)

    // Counting only the delays, the pull and alpha animators start at 150 ms and the bottom fade
    // starts at 200 ms.
    delay(50)
    openPullAnim.start()
    openAlphaAnim.start()
    delay(50)
    bottomAlphaAnim.start()
}
