package ads.identifier

/** The result of [AdIdProvider.requestAdId]. */
interface AdIdCallback {
    fun onSuccess(adId: String?)

    fun onError(error: AdIdError)
}
