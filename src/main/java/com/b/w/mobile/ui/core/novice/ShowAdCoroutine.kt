package com.b.w.mobile.ui.core.novice

import task.TaskKeys

fun showAd() {
    // Remaining parameters keep their defaults
    TaskKeys.rewardKey.runTask(true)
}
