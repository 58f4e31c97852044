/*
 * Gives RewardAdLoadListener the second name NoviceRewardAdLoadCallback; both are one type.
 */
package com.b.w.mobile.ui.core.novice

typealias NoviceRewardAdLoadCallback = RewardAdLoadListener
