/*
 * Adapts an AnyThink ATNative placement to the AdBridge flow for native ads. preload attaches the
 * bridge's statusListener and requests an ad through the lazily built loader, which carries size
 * extras. onNativeAdLoaded takes the loaded NativeAd from the loader, registers this adapter as
 * its event listener along with a dislike handler, and renders the ad into a single lazily created
 * ATNativeAdView. showAd then prepares that view and moves it into the caller's container.
 * Impression, click, close and load-failure callbacks go to AdBridge methods with GatherEntry's
 * request id.
 */
package ads.anythink.bridge

import ad.cache.AppContextHolder
import app.ads.AdLoadListener
import app.ads.AdShowCallback
import app.ads.AdSlotInfo
import app.strings.StringTable
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.b.w.core.detail.GatherEntry
import kotlin.text.toIntOrNull

class NativeAdAdapter(adInfo: AdSlotInfo) : AdBridge(adInfo), AdLoadListener,
    ATNativeNetworkListener, ATNativeEventListener {
    var nativeAd: NativeAd? = null

    /**
     * The loader is created on first access, and this adapter is its network listener, so request
     * results arrive in onNativeAdLoaded or onNativeAdLoadFail.
     */
    val nativeLoader by lazy {
        ATNative(AppContextHolder.getContext(), adInfo.placementId, this).apply {
            // A zero width falls back to the screen width
            val width = if (adInfo.adWidth == 0) AppContextHolder.getScreenWidth() else adInfo.adWidth
            val height = adInfo.adHeight

            val localExtra = hashMapOf<String, Any>()

            localExtra[StringTable.decode("", "")] = width
            localExtra[StringTable.decode("", "")] = height
            // When adHeight is 0, WRAP_CONTENT is also written into the extras before
            // setLocalExtra applies them.
            if (adInfo.adHeight == 0) {
                localExtra[StringTable.decode("", "")] = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setLocalExtra(localExtra)
        }
    }

    val adView by lazy {
        ATNativeAdView(AppContextHolder.getContext())
    }

    override fun preload() {
        super.preload()
        // The status listener is set before makeAdRequest so that it is already in place when the
        // request starts.
        nativeLoader?.setAdSourceStatusListener(statusListener)
        nativeLoader.makeAdRequest()
    }

    override fun getEcpm(): Int {
        return computeEcpmValue(nativeLoader.checkAdStatus()?.atTopAdInfo).toInt()
    }


    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        // prepare binds the loaded ad to adView; if nothing has loaded, this step is skipped and
        // an empty adView is still attached.
        nativeAd?.prepare(adView, null)
        // Detach from a previous parent before attaching to the new one
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        // The view fills the parent's width and its height follows its content, the same as in the
        // banner adapter.
        parentView.addView(adView, ViewGroup.LayoutParams(-1, -2))
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destory()
    }

    override fun onNativeAdLoaded() {
        // Until this assignment, nativeAd is null, and the safe calls in showAd and destroy skip
        // the ad.
        nativeAd = nativeLoader.nativeAd
        nativeAd?.setNativeEventListener(this)
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                reportClosed()
            }
        })
        // Rendering happens at load time, so showAd only has to prepare and attach the filled
        // view.
        nativeAd?.renderAdContainer(adView, null)
        onAdContentLoaded(
            nativeLoader.checkAdStatus()?.atTopAdInfo,
            GatherEntry.gather(nativeAd),
            GatherEntry.getRequestId(nativeAd)
        )
    }

    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {

    }

    override fun onNativeAdLoadFail(adError: AdError) {
        // A non-numeric error code string becomes 0.
        onLoadFailed(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onAdVideoStart(view: ATNativeAdView?) {

    }

    override fun onAdClicked(view: ATNativeAdView, adInfo: ATAdInfo) {
        reportFilled(adInfo, GatherEntry.getRequestId(nativeAd))
    }

    override fun onAdVideoEnd(view: ATNativeAdView?) {

    }

    override fun onAdImpressed(view: ATNativeAdView, adInfo: ATAdInfo) {
        reportLoaded(adInfo, GatherEntry.getRequestId(nativeAd))
    }
}
