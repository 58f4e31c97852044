/*
 * Fetches the Huawei advertising identifier off the main thread and reports it through a callback,
 * and checks whether any identifier source is present. requestAdId runs the blocking client call
 * on the IO dispatcher and turns each outcome into one callback call. isAdIdAvailable combines the
 * client's own check with package lookups done by isPackageInstalled.
 */
package ads.identifier.impl

import android.content.Context
import android.content.pm.PackageManager
import ads.identifier.AdIdCallback
import ads.identifier.AdIdError
import ads.identifier.AdIdProvider
import DiagnosticsHub.Logger as AdLogger
import app.strings.StringTable
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException

class AdIdProviderImpl(private val context: Context) : AdIdProvider {

    /**
     * A null callback still runs the lookup, but the result is dropped; callbacks run on an IO
     * worker thread, not on the caller's thread.
     */
    override fun requestAdId(getter: AdIdCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            AdLogger.log(StringTable.decode("", ""))
            // Only IOException is caught, so any other exception ends the coroutine without
            // calling the callback.
            val adInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (exception: IOException) {
                null
            }

            if (adInfo == null) {
                getter?.onError(
                    AdIdError(
                        StringTable.decode("", "")
                    )
                )
            } else if (adInfo.isLimitAdTrackingEnabled) {
                // When limit-ad-tracking is on, the identifier is withheld and reported as an
                // error even though it was retrieved.
                getter?.onError(
                    AdIdError(
                        StringTable.decode("", "")
                    )
                )
            } else {
                AdLogger.log(StringTable.decode("", ""))
                getter?.onSuccess(adInfo.id)
            }
        }
    }

    override fun isAdIdAvailable(): Boolean {
        return try {
            val isAvailable = AdvertisingIdClient.isAdvertisingIdAvailable(context)

            // Short-circuits: a true result from the client skips the package checks, and the
            // first installed package ends the chain.
            isAvailable || isPackageInstalled(StringTable.decode("", "")) ||
                    isPackageInstalled(StringTable.decode("", "")) ||
                    isPackageInstalled(StringTable.decode("", ""))

        } catch (exception: Exception) {
            // Any exception, including one from the package checks, is logged and treated as
            // unavailable.
            AdLogger.log(exception)
            false
        }
    }

    // getPackageInfo 在包未安装时抛出异常而不是返回 null
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0) != null
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }

}
