package com.b.w.mobile.ui.core.wallet

import android.app.AlertDialog
import lifecycle.ActivityTracker

// The reward dialog MainActivity schedules: icon, title, an optional message and one button that claims the reward.
object RewardDialog {
    fun show(iconRes: Int, messageRes: Int, titleRes: Int, buttonRes: Int, onButtonClick: () -> Unit) {
        val activity = ActivityTracker.instance.currentActivity ?: return
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setIcon(iconRes)
            .setTitle(titleRes)
            .apply { if (messageRes != 0) setMessage(messageRes) }
            .setPositiveButton(buttonRes) { _, _ -> onButtonClick() }
            .show()
    }
}
