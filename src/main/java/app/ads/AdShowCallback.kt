package app.ads

import app.error.ApiError

interface AdShowCallback {
	fun onAdShown()
	
	fun onAdDismissed() {}

	fun onAdClosed() = onAdDismissed()

	fun onAdClicked() {}

	fun onRewardClosed() {}

	fun onAdExposed() {}
	
	fun onAdShowFailed(adError: ApiError) {}
	
	fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
}
