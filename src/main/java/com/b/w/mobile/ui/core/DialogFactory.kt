package com.b.w.mobile.ui.core

import android.app.Activity
import com.b.w.mobile.ui.core.dialog.AgainRewardBDialog
import com.b.w.mobile.ui.core.dialog.BaseRPDialog
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.core.dialog.TipDialog
import com.b.w.mobile.ui.core.withdraw.RuleExplainDialog
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import com.b.w.mobile.ui.core.novice.BaseNoviceRewardDialog
import com.b.w.mobile.ui.core.novice.NoviceRewardDialog
import com.b.w.mobile.ui.core.wallet.WithdrawSuccessV2Dialog

/**
 * The reward dialogs the screens open: the novice reward dialog, the RP dialog of a task position
 * (watch ads for coins) and the coin dialog of a reward.
 */
object DialogFactory {
    fun currentStatus(): String = CoreProvider.getPlanType()

    fun createBaseDialog(): BaseNoviceRewardDialog<*> = NoviceDialogs.createRewardDialog()

    fun createDialog(): BaseNoviceRewardDialog<*> = NoviceDialogs.createRewardDialog()

    fun createRpDialog(taskPosition: String): BaseRPDialog<*> = CommonProgressRPDialog.newInstance(taskPosition)

    fun create(taskPosition: String): BaseRPDialog<*> = CommonProgressRPDialog.newInstance(taskPosition)

    fun createDialog(taskPosition: String): BaseRPDialog<*> = CommonProgressRPDialog.newInstance(taskPosition)

    fun createRewardDialog(coinNum: Int): BaseRPDialog<*> = AgainRewardBDialog.newInstance(coinNum)

    fun createDialog(coinNum: Int): BaseRPDialog<*> = AgainRewardBDialog.newInstance(coinNum)

    fun createCoinDialog(coinNum: Int): BaseRPDialog<*> = AgainRewardBDialog.newInstance(coinNum)

    fun create(): BaseDialog<*> = NoviceAdLoadingDialog()

    fun createHelpDialog(): BaseDialog<*> = TipDialog.newInstance()

    fun createInfoDialog(): BaseDialog<*> = RuleExplainDialog()

    // The success dialog of a withdraw, with the cash it paid.
    fun createWithdrawDialog(cashNum: String?): BaseDialog<*> = WithdrawSuccessV2Dialog.newInstance(cashNum)

    fun resetOrientation(activity: Activity) = ScreenUtils.unlockOrientation(activity)

    // The success dialog of a withdraw, with its cash text.
    fun RewardDialog(cashNum: String) = com.b.w.mobile.ui.core.wallet.WithdrawSuccessV2Dialog.newInstance(cashNum)
}

fun Int.createRpDialog(): BaseRPDialog<*> = DialogFactory.createCoinDialog(this)

// The withdraw's success dialog with its cash text.
fun whiteAlertDialog(cashNum: String): BaseDialog<*> = DialogFactory.RewardDialog(cashNum)
