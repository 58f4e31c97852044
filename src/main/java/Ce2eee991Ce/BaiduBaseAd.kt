package Ce2eee991Ce

import ads.AdSlot
import ads.BaseAd

abstract class BaiduBaseAd(adInfo: AdSlot) : BaseAd(adInfo)
