package app.ads

import app.error.ApiError

interface AdShowCallback {
	fun onAdShown() {}
	
	fun onAdDismissed() {}

	fun onAdClosed() = onAdDismissed()

	fun onAdClicked() {}

	fun onRewardClosed() {}

	fun onAdExposed() {}
	
	fun onAdShowFailed(adError: ApiError) {}
	
	fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}

	// The new wallet dialog's names, each given the ad: clicked, failed to show, watched (reported), closed.
	fun onAdClicked(ad: AdAdapter) {}

	fun onAdShowFailed(code: Int, message: String) {}

	fun onReward(ad: AdAdapter) {}

	fun onClose(ad: AdAdapter) {}
}
