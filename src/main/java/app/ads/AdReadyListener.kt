package app.ads

fun interface AdReadyListener {
	fun onAdReady(ad: Ad?)
}
