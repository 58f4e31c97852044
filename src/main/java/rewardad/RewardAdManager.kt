package rewardad

import FenmeRa.AdLoader
import kotlinx.coroutines.CoroutineScope

typealias RewardAdCallback = FenmeRa.AdLoadCallback

/** Loads a reward ad through the app's ad loader and hands it to the callback, which shows it. */
class RewardAdManager private constructor() {

    // adShowTimeout is the slot the reward ad loads from (its one caller passes 2000, the app's reward slot)
    fun showRewardAd(adShowTimeout: Int, callback: RewardAdCallback, coroutineScope: CoroutineScope) =
        AdLoader.getInstance().loadAd(adShowTimeout, callback = callback, scope = coroutineScope)

    companion object {
        private val manager by lazy { RewardAdManager() }

        fun getInstance() = manager
    }
}
