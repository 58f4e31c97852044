/*
 * Ad callback for the withdraw flow: once a video ad is reported, it withdraws the wallet item
 * selected in the fragment's adapter and passes the outcome to WithdrawResultHandler. If the
 * selected index is not below the item count, or the ad fails to show, it logs and calls the
 * fragment's callActivityAction2 instead. Shown and closed events are ignored.
 */
package com.b.w.mobile.ui.core.wallet

import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.analytics.AnalyticsTracker
import app.error.ApiError
import app.strings.StringLookup
import app.util.AnalyticsEvents
import app.util.text.AnalyticsLogger
import app.wallet.withdraw.WalletManager

/**
 * 提现视频回调
 */
class WithdrawAdCallback(val fragment: CWalletFragment) : AdShowCallback {

    override fun onAdShown() {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
        AnalyticsTracker.trackAdEvent(StringLookup.decode("", ""))
        // 视频广告播放完成，发送提现请求
        if (CWalletFragment.walletAdapterOf(fragment).selectedIndex < fragment.getWalletAdapter().items.size) {
            WalletManager.withdraw(
                fragment.getWalletAdapter().items.get(fragment.getWalletAdapter().selectedIndex),
                WithdrawResultHandler(fragment)
            )
        } else {
            AnalyticsTracker.trackEvent(StringLookup.decode("", ""))
            fragment.callActivityAction2()
            AnalyticsLogger.log("", "", AnalyticsEvents)
        }
    }

    //广告播放失败
    override fun onAdShowFailed(adError: ApiError) {
        fragment.callActivityAction2()
        AnalyticsLogger.log("", "", AnalyticsEvents)
    }

    override fun onAdClosed() {}
}
