/*
 * Shows a loaded ad inside the wallet screen's ad container and uses the ad's report as the
 * trigger for withdrawing the list item currently selected in the activity. Control moves from the
 * ad load callback to the show callback, and then to WalletManager.withdraw's result callback, all
 * reading the activity's list adapter for the selected item. Every end of this chain hides the
 * activity's loading indicator: load failure, show failure, an out-of-range selection, a failed
 * withdrawal and a successful one. On success a withdraw dialog shows the converted amount; for
 * autoPay items the ad count is also decremented and a RewardTask event is posted on the
 * application-wide bus.
 */
package com.b.w.mobile.ui.core.wallet

import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import FenmeRa.AdLoadCallback
import app.error.ApiError
import task.TaskManager
import app.task.reward.RewardTask
import app.util.AnalyticsEvents
import app.util.roundFloat
import analytics.AnalyticsLogger
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawResultCallback
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import ad.banner.RpDialogShower as BannerDialogHelper

/**
 * Holds the activity itself, so the binding, list adapter, fragment manager and loading state are
 * read at callback time rather than captured up front.
 */
internal class WithdrawAdLoadListener(
    private val activity: WalletActivityV2
) : AdLoadCallback {

    override fun onAdLoaded(adAdapter: AdAdapter) {
        val view = activity.viewBinding.adContainer
        adAdapter.show(
            activity,
            view,
            object : AdShowCallback {
                // Shown and closed do nothing, so loading stays visible until the ad is reported
                // or fails.
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdShowFailed(adError: ApiError) {
                    activity.hideLoading()
                    AnalyticsLogger.logEvent(
                        "",
                        "",
                        AnalyticsEvents.DEFAULT
                    )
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
                    // The report goes to ArgValidator before the withdrawal starts, whether or not
                    // the selection turns out to be valid.
                    ArgValidator.report(
                        "", "", uuid, "",
                        "", adId, "",
                        "", requestId
                    )
                    // The selected index is checked against the item count before indexing, so an
                    // index equal to or past the list size logs an event instead of withdrawing.
                    if (activity.getListAdapter().selectedIndex < activity.getListAdapter().items.size){
                        WalletManager.withdraw(
                            activity.getListAdapter().items[activity.getListAdapter().selectedIndex],
                            object : WithdrawResultCallback {
                                override fun onWithdrawResult(
                                    withdrawErrorCode: WithdrawErrorCode,
                                    withdrawItemData: WithdrawItem
                                ) {
                                    // Any code other than SUCCESS stops here, so no dialog is
                                    // shown and no ad count changes.
                                    if (withdrawErrorCode != WithdrawErrorCode.SUCCESS) {
                                        activity.hideLoading()
                                        AnalyticsLogger.logEvent(
                                            "",
                                            "",
                                            AnalyticsEvents.DEFAULT
                                        )
                                        return
                                    }
                                    activity.hideLoading()
                                    // The amount is divided by the local task rate before
                                    // roundFloat(1); for example, an amount of 1234 with a rate of
                                    // 1000 gives 1.234 before rounding.
                                    val dialog =
                                        DialogFactory.createWithdrawDialog(
                                            (withdrawItemData.amount / TaskManager.localTaskManager.getRate())
                                                .roundFloat(1).toString()
                                        )
                                    BannerDialogHelper.show(
                                        "",
                                        "",
                                        activity.supportFragmentManager,
                                        "",
                                        "",
                                        dialog,
                                        activity.supportFragmentManager
                                    )
                                    // The selected item is looked up again here, after the
                                    // asynchronous withdrawal, rather than reusing the item that
                                    // was passed to withdraw.
                                    if (activity.getListAdapter().items[activity.getListAdapter().selectedIndex].autoPay) {
                                        WalletManager.decrementAdCount()
                                        // Posted under the RewardTask class name as the event key,
                                        // so subscribers listening on that key receive it.
                                        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                                            .postEvent(RewardTask::class.java.name, RewardTask("", 0), 0)
                                    }
                                }
                            }
                        )
                    }
                    else {
                        activity.hideLoading()
                        AnalyticsLogger.logEvent(
                            "",
                            "",
                            AnalyticsEvents.DEFAULT
                        )
                    }
                }
            }
        )
    }

    override fun onAdFailed() {
        activity.hideLoading()
        AnalyticsLogger.logEvent(
            "",
            "",
            AnalyticsEvents.DEFAULT
        )
    }
}
