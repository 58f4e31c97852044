/*
 * Handles the result of a reward ad load for NoviceDRewardDialog. On success it reports analytics,
 * requests another load for the same slot and grants the reward in the dialog's lifecycle scope.
 * On failure it closes resultDialog, shows a toast and makes the claim button tappable again so
 * the user can retry.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import analytics.AnalyticsTracker
import strings.StringTable
import toast.ToastHelper
import viewutil.AppGlobals
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.CoreStrings
import kotlinx.coroutines.launch

/**
 * 广告加载回调
 * 实现AdLoadCallback接口，处理广告加载成功和失败的回调逻辑
 */
internal class RewardAdCallback(
    private val slotId: Int,
    private val dialog: NoviceDRewardDialog,
) : AdLoadCallback {
    
    // 广告加载成功回调
    override fun onAdLoaded(ad: AdAdapter) {
        // 埋点上报
        AnalyticsTracker.report(CoreStrings.eventPrefix() + StringTable.decode("", ""))
        AdLoader.loader().loadAdForSlot(slotId)
        // Tied to the dialog's lifecycle, so granting stops if the dialog is destroyed.
        dialog.lifecycleScope.launch {
            grantRewardAfterAd(ad, dialog, slotId)
        }
    }
    
    // 广告加载失败回调
    override fun onAdFailed() {
        dialog.resultDialog.dismissAllowingStateLoss()
        ToastHelper.showToast("", "", AppGlobals)
        // Restores clicks so the user can try to claim again.
        dialog.binding.claimButton.isClickable = true
    }
    
}
