/*
 * Once an ad has loaded, waits until the dialog is resumed, shows the ad in it, and passes the
 * completed task's payload to the dialog's handleAdShown when the show is reported. Load failures,
 * closes, clicks and show errors are ignored, so only a successful show reaches the dialog.
 */
package com.b.w.mobile.ui.core.dialog

import FenmeRa.AdLoadCallback
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.error.ApiError
import task.TaskCompletedMessage

class AdLoadedCallback(
    private val dialog: CommonProgressRPDialog,
    private val taskCompletedMessage: TaskCompletedMessage
) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        // Defers the work until the dialog's lifecycle is resumed, so the ad is not shown over a
        // paused dialog.
        dialog.lifecycleScope.launchWhenResumed {
            val activity = dialog.activity
            if (activity != null) {
                val layout = dialog.binding.rootLayout
                // Shows the loaded ad inside the dialog's root layout
                adFlyweight.show(activity, layout, object : AdShowCallback {
                    override fun onAdClosed() {}

                    override fun onAdClicked() {}

                    override fun onAdError(adError: ApiError) {}

                    override fun onAdShown(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        dialog.handleAdShown(taskCompletedMessage.payload)
                    }
                })
            }
        }
    }

    override fun onLoadFailed() {}
}
