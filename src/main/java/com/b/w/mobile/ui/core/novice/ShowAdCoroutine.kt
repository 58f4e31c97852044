package com.b.w.mobile.ui.core.novice

import task.TaskKeys

fun preloadNextRewardAd() {
    // Remaining parameters keep their defaults
    TaskKeys.rewardKey.runTask(true)
}
