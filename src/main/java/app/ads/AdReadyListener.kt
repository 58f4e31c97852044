/*
 * Single-method interface, usable as a lambda, handing over a possibly null ad.
 */
package app.ads

fun interface AdReadyListener {
	fun onReady(ad: Ad?)
}
