package com.b.w.mobile.ui.core

import app.account.ChannelManager
import bridge.AppConfig

/** The app's channel and the plan (reward dialog group) it is built for. */
object CoreProvider {
    fun getChannel(): String = ChannelManager.findChannel()

    fun getPlanType(): String = AppConfig.planType

    // The new wallet dialog's names for the plan.
    fun getVariant(): String = getPlanType()

    fun getDialog(): BaseDialog<*> = createRewardDialog()

    // The special tiers' ad-progress dialog of the new wallet.
    fun createRewardDialog(): BaseDialog<*> = com.b.w.mobile.ui.core.wallet.NewWithdrawAdProgressDialog()
    // The special tiers' ad-progress dialog (five ads an hour before the tier can be drawn).
    fun createWithdrawDialog(): BaseDialog<*> = com.b.w.mobile.ui.core.wallet.WithdrawAdProgressDialog()
}
