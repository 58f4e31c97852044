package com.b.w.mobile.ui.core.wallet

import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError

/**
 * 广告回调：广告上报时调用 ArgValidator，
 * dismissGuide 为 true 时再通知 Activity。
 */
internal class WalletAdShowCallback(
    private val dismissGuide: Boolean,
    private val activity: CWalletActivity
) : AdShowCallback {
    override fun onAdShown() {}

    override fun onAdShowFailed(adError: ApiError) {}

    override fun onAdClosed() {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ArgValidator.validate(
            "", "", uuid, "", "",
            adId, "", "", requestId
        )
        if (dismissGuide) {
            activity.onGuideDismissed()
        }
    }
}
