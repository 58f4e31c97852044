/*
 * Receives a finished strategy load; a null request means failure.
 */
package MivaLin

import app.ads.model.AdConfig as AdRequest

/**
 * 广告加载完成的回调
 */
interface AdLoadCallback {
    fun onAdLoaded(adReq: AdRequest?)
}
