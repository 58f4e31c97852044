/*
 * Gives ATSDK the IMEI and OAID from the shared device config. The GAID getter always returns an
 * empty string.
 */
package ads.anythink.bridge

import com.anythink.core.api.ATPrivacyConfig
import ad.cache.AppContextHolder

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevImei() = AppContextHolder.getConfigOrDefault().deviceInfo.getIMEI()
    override fun getDevOaid(): String =
        AppContextHolder.getConfigOrDefault().deviceInfo.getOAID()


    override fun getDevGaid(): String =
        ""
}
