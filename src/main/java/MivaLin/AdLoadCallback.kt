package MivaLin

import app.ads.model.AdRequest

/**
 * 广告加载完成的回调
 */
interface AdLoadCallback {
    fun onAdLoaded(adReq: AdRequest?)
}
