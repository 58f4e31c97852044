package app.ads

import app.error.ApiError

internal interface AdShowCallback {
	fun onAdShown()
	
	fun onAdDismissed()
	
	fun onAdShowFailed(adError: ApiError)
	
	fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String)
}
