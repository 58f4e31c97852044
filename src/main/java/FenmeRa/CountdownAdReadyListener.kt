/*
 * Merges the results of several parallel ad loads into one outcome for a downstream listener. The
 * first loaded wrapper is passed on, and a FailedAd carrying ApiError8001 is passed on after
 * listSize failures.
 */
package FenmeRa

import app.ads.AdAdapter
import app.ads.AdReadyListener
import app.ads.AdWrapper
import app.ads.FailedAd
import app.error.ApiError8001
import app.strings.StringResolver

/**
 * Forwards the first successful ad to [parallelAdFlyweightCallback] and reports a failure
 * only once every one of the [listSize] ads has failed.
 */
class CountdownAdReadyListener(
    private val parallelAdFlyweightCallback: AdReadyListener,
    private val listSize: Int
) : AdReadyListener {
    private var countNum: Int = 0
    private var isLoaded: Boolean = false

    override fun onReady(adFlyweight: AdAdapter?) {
        // Any other value, including null, counts as a failed load.
        if (adFlyweight is AdWrapper) {
            if (!isLoaded) {
                DiagnosticsHub.Logger.writer.tagged(StringResolver.resolve("", "")).info(
                    StringResolver.resolve("", "") + countNum + '.'
                )
                parallelAdFlyweightCallback.onReady(adFlyweight)
                isLoaded = true
            } else {
                DiagnosticsHub.Logger.writer.tagged(StringResolver.resolve("", "")).info(
                    StringResolver.resolve("", "")
                )
            }
            return
        }

        countNum++
        DiagnosticsHub.Logger.writer.tagged(StringResolver.resolve("", "")).info(
            StringResolver.resolve("", "") + countNum + ','
        )

        // Equality reports the failure once, at exactly listSize failures. With listSize 3, the
        // third failure reports it. With 0 it never does, since the count reaches 1 first.
        if (countNum == listSize) {
            DiagnosticsHub.Logger.writer.tagged(StringResolver.resolve("", "")).info(StringResolver.resolve("", ""))
            parallelAdFlyweightCallback.onReady(FailedAd(ApiError8001()))
        }
    }
}
