/*
 * Load-result hooks with empty defaults; implementers override only what they need.
 */
package app.ads

import app.error.ApiError

interface AdLoadListener {
	fun onAdLoadSuccess() {}
	
	fun onAdLoadFailed(adError: ApiError) {}
}
