/*
 * Base for native ads: each subclass builds its View from the held NativeUnifiedADData.
 */
package nativead

import android.app.Activity
import android.view.View
import com.qq.e.ads.nativ.NativeUnifiedADData

abstract class NativeAdWrapper(adData: NativeUnifiedADData) {
    abstract fun show(activity: Activity): View
    val nativeAd = adData
}
