package app.ads

import app.error.ApiError

internal interface AdLoadListener {
	fun onAdLoadSuccess()
	
	fun onAdLoadFailed(adError: ApiError)
}
