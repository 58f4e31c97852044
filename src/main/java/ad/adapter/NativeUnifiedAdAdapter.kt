/*
 * Wraps GDT self-rendered native ads. The constructor creates a NativeUnifiedAD loader, and
 * preload requests one ad. onADLoaded keeps the first NativeUnifiedADData, registers this object
 * as its event listener and reports success. Load failures come through NativeADUnifiedListener,
 * and exposure, click and error events on the loaded ad come through NativeADEventListener. showAd
 * parses the custom model from adInfo.adConfigJson and lets NativeAdFactory build and show the
 * view.
 */
package ad.adapter

import ad.cache.AppContextHolder

import app.adconfig.fromJson as parseCustomModel
import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.NativeAd
import app.error.ApiError9003

import nativead.NativeAdFactory

import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

class NativeUnifiedAdAdapter(adInfo: AdInfo) : GdtAdBase(adInfo), NativeAd, NativeADUnifiedListener, NativeADEventListener {

    private var unifiedAd: NativeUnifiedAD? = null
    /**
     * Non-null only after a successful onADLoaded. showAd uses it with !!, so calling showAd
     * earlier throws NullPointerException.
     */
    private var adData: NativeUnifiedADData? = null

    init {
        // 创建原生自渲染广告
        unifiedAd =
            NativeUnifiedAD(AppContextHolder.getContext(), adInfo.posId, this)
    }

    override fun preload() {
        super.preload()
        unifiedAd?.loadData(1)
    }

    override fun showAd(act: Activity, container: ViewGroup, showCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", act, "", "", container)
        // 获取自定义数据
        val cmDataJson = parseCustomModel(adInfo.adConfigJson)
        // 使用自定义布局渲染
        container.addView(
            NativeAdFactory.create(cmDataJson?.customModel, adData!!)?.show(act),
            ViewGroup.LayoutParams(-1, -2)
        )
    }

    override fun destroy() {
        super.destroy()
        // Destroys the loaded ad data but keeps the reference; nulling unifiedAd makes later
        // preload calls do nothing.
        adData?.destroy()
        unifiedAd = null
    }

    /* 广告事件回调 */
    override fun onADExposed() {
        notifyExposed()
    }

    override fun onADClicked() {
        notifyClicked()
    }

    override fun onADError(error: AdError?) {
        notifyError(error?.errorCode, error?.errorMsg)
    }

    override fun onADStatusChanged() {

    }

    override fun onActivityResume() {
        // Forwards the activity resume to the loaded ad, if there is one.
        adData?.resume()
    }

    override fun onNoAD(error: AdError?) {
        notifyError(error?.errorCode, error?.errorMsg)
    }

    override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
        ads?.takeIf { it.isNotEmpty() }?.let { adList: MutableList<NativeUnifiedADData> ->
            adData = adList[0]
            // Without this, exposure, click and error events on this ad would not reach the
            // methods above.
            adData?.setNativeAdEventListener(this)
            notifyLoadSuccess(StringTable.Strings.lookup("", ""), GatherEntry.gather(adData))
        } ?: run {
            // Covers both a null and an empty ad list.
            notifyLoadFailed(ApiError9003())
        }
    }

}
