package com.b.w.mobile.ui.core

import android.app.Activity
import com.b.w.mobile.ui.core.dialog.BaseRPDialog
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import com.b.w.mobile.ui.core.novice.BaseNoviceRewardDialog

/** The dialogs the charge home's guide and the B novice dialog open. */
object DialogHelper {
    fun currentState(): String = CoreProvider.getPlanType()

    fun currentPageName(): String = CoreProvider.getPlanType()

    // The D novice dialog's names: its page (the plan) and the event prefix, and the orientation reset after its reward.
    fun currentPage(): String = currentPageName()

    fun prefix(): String = currentPageName()

    fun lockOrientation(activity: Activity) = closeActivity(activity)

    fun createDialog(): BaseNoviceRewardDialog<*> = NoviceDialogs.createRewardDialog()

    fun createRPDialog(taskPosition: String): BaseRPDialog<*> = CommonProgressRPDialog.newInstance(taskPosition)

    fun createRpDialog(taskPosition: String): BaseRPDialog<*> = CommonProgressRPDialog.newInstance(taskPosition)

    fun createRewardDialog(): BaseDialog<*> = NoviceAdLoadingDialog()

    fun closeActivity(activity: Activity) = ScreenUtils.unlockOrientation(activity)

    fun handleReward(activity: Activity) = closeActivity(activity)
}
