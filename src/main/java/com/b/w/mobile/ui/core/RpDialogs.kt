package com.b.w.mobile.ui.core

import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog

// The red-packet reward dialog the game screens open for the task at taskPosition.
fun createRPDialog(taskPosition: String): CommonProgressRPDialog = CommonProgressRPDialog.newInstance(taskPosition)

fun createRewardDialog(taskPosition: String): CommonProgressRPDialog = createRPDialog(taskPosition)
