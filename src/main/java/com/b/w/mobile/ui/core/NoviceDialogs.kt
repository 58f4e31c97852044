package com.b.w.mobile.ui.core

import android.app.Activity
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import com.b.w.mobile.ui.core.novice.BaseNoviceRewardDialog
import com.b.w.mobile.ui.core.novice.NoviceBRewardDialog
import com.b.w.mobile.ui.core.novice.NoviceCRewardDialog
import com.b.w.mobile.ui.core.novice.NoviceDRewardDialog
import com.b.w.mobile.ui.core.novice.NoviceERewardDialog
import com.b.w.mobile.ui.core.novice.NoviceGGuideDialog
import com.b.w.mobile.ui.core.novice.NoviceRewardDialog
import com.b.w.mobile.ui.core.novice.WifiNoviceRewardDialog
import strings.StringDecoder

/**
 * The novice reward dialog of the plan (reward dialog group) the app is built for, which the home screen,
 * the charge home's guide and the wallet open. The group names are hidden values, as where the home screen
 * compares them.
 */
object NoviceDialogs {
    fun createRewardDialog(): BaseNoviceRewardDialog<*> = when (CoreProvider.getPlanType()) {
        StringDecoder.decode("", "") -> NoviceRewardDialog()
        StringDecoder.decode("", "") -> NoviceBRewardDialog()
        StringDecoder.decode("", "") -> NoviceCRewardDialog()
        // The G plan's novice dialog is its guide, which opens the G reward dialog
        StringDecoder.decode("", "") -> NoviceGGuideDialog()
        StringDecoder.decode("", "") -> NoviceDRewardDialog()
        StringDecoder.decode("", "") -> WifiNoviceRewardDialog()
        StringDecoder.decode("", "") -> NoviceERewardDialog()
        else -> NoviceRewardDialog()
    }

    fun createLoadingDialog(): BaseDialog<*> = NoviceAdLoadingDialog()

    fun openNextStep(activity: Activity) = ScreenUtils.unlockOrientation(activity)
}
