/*
 * Common Baidu parent of the adapters, adding nothing to BaseAd.
 */
package Ce2eee991Ce

import app.ads.AdSlot
import app.ads.BaseAd

abstract class BaiduBaseAd(adInfo: AdSlot) : BaseAd(adInfo)
