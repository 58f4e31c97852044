package com.b.w.mobile.ui.core

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.b.w.mob.ui.brivelin.BriveLinGuide0Dialog
import com.b.w.mobile.ui.core.dialog.BaseRPDialog
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.core.novice.BaseNoviceRewardDialog
import guide.SkipListener

/** The home screen's novice reward dialogs, by the plan the app is built for. */
object DialogCenter {
    fun currentGroup(): String = CoreProvider.getPlanType()

    fun createRewardDialog(): BaseNoviceRewardDialog<*> = NoviceDialogs.createRewardDialog()

    fun createTaskDialog(): BaseNoviceRewardDialog<*> = NoviceDialogs.createRewardDialog()

    fun createRpDialog(taskPosition: String, novice: Boolean): BaseRPDialog<*> =
        CommonProgressRPDialog.newInstance(taskPosition, novice)

    fun showNoviceGuide(manager: FragmentManager, activity: Activity, root: ViewGroup, skip: SkipListener?) {
        // The novice guide of the home screen is the novice day tasks' first guide; it removes itself
        // through the activity's manager, so it is shown there.
        BriveLinGuide0Dialog().show((activity as FragmentActivity).supportFragmentManager, BriveLinGuide0Dialog::class.java.name)
    }
}
