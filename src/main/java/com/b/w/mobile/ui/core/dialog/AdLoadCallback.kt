/*
 * Shows a freshly loaded ad inside the dialog's layout once the dialog is resumed. When the ad
 * reports an impression, it validates the report and hands the task's reward to the dialog's
 * compare step. Load failures and the close, show-failed and shown callbacks do nothing here.
 */
package com.b.w.mobile.ui.core.dialog

import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import androidx.lifecycle.lifecycleScope
import app.error.ApiError
import loader.AdLoadListener
import task.TaskCompletedMessage

internal class AdLoadCallback(
    private val dialog: CommonProgressRPBDialog,
    private val taskCompletedMessage: TaskCompletedMessage
) : AdLoadListener {
    override fun onAdFailed() {
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        // The block suspends until the dialog's lifecycle is at least resumed. It returns without
        // showing anything if the dialog is no longer attached to an activity.
        dialog.lifecycleScope.launchWhenResumed {
            (dialog.activity ?: return@launchWhenResumed).also { activity ->
                val container = CommonProgressRPBDialog.getBinding(dialog).layout
                adFlyweight.show(activity, container, object : AdShowCallback {
                    override fun onAdClosed() {

                    }

                    override fun onAdShowFailed(adError: ApiError) {

                    }

                    override fun onAdShown() {

                    }

                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        // Of the report's fields, only uuid, adId and requestId are passed;
                        // slotId, platformId, price and adActivityTime are not used.
                        ArgValidator.validate(
                            "",
                            "",
                            uuid,
                            "",
                            "",
                            adId,
                            "",
                            "",
                            requestId
                        )

                        // This is the only place this class calls compare, so the reward is
                        // compared only after an impression report arrives.
                        CommonProgressRPBDialog.compare(dialog, taskCompletedMessage.reward)
                    }
                })
            }
        }
    }
}
