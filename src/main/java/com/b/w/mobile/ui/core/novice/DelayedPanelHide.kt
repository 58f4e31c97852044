/*
 * After a 200 ms suspend, plays the dialog's Lottie animation.
 */
package com.b.w.mobile.ui.core.novice

import kotlinx.coroutines.delay

suspend fun delayedPanelHide(dialog: NoviceCRewardDialog) {
    delay(200)
    dialog.binding.lottieView.play()
}
