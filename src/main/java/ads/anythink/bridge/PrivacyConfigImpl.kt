package ads.anythink.bridge

import com.anythink.core.api.ATPrivacyConfig
import config.AppContextHolder

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevImei() = AppContextHolder.getConfigOrDefault().deviceInfo.imei
    override fun getDevOaid(): String =
        AppContextHolder.getConfigOrDefault().deviceInfo.oaid


    override fun getDevGaid(): String =
        ""
}
