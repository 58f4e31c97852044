package ads.anythink.bridge

import com.anythink.core.api.ATPrivacyConfig
import ad.cache.AppContextHolder

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevImei() = AppContextHolder.getConfigOrDefault().deviceInfo.imei
    override fun getDevOaid(): String =
        AppContextHolder.getConfigOrDefault().deviceInfo.oaid


    override fun getDevGaid(): String =
        ""
}
