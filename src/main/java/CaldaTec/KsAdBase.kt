/*
 * Base for the Ks adapters: builds the SDK scene once, on first use, from adInfo.sceneId, and lets
 * subclasses adjust the builder through configureScene.
 */
package CaldaTec

import app.ads.AdBase
import app.ads.AdInfo
import com.kwad.sdk.api.KsScene

abstract class KsAdBase(adInfo: AdInfo) : AdBase(adInfo) {
    private val scene by lazy {
        // A missing sceneId becomes scene 0.
        configureScene(KsScene.Builder(adInfo.sceneId?.toLong() ?: 0L)).build()
    }
    open fun configureScene(builder: KsScene.Builder): KsScene.Builder {
        return builder
    }
    fun ksScene(): KsScene = scene

    fun formatEcpm(originalECPM: Int?): String = (originalECPM ?: 0).toString()
}
typealias AdAdapterBase = KsAdBase
