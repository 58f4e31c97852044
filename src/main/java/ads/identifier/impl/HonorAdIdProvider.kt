package ads.identifier.impl

import android.content.Context
import ads.identifier.AdIdCallback
import ads.identifier.AdIdError
import ads.identifier.AdIdProvider
import DiagnosticsHub.Logger as AdLogger
import app.strings.StringDecoder
import com.hihonor.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Реализация для Honor-провайдера AdId.
 *
 * Использует Honor SDK (com.hihonor.ads.identifier) для получения
 * рекламного идентификатора.
 *
 * Возможные ошибки:
 *  - информация об AdId == null
 *  - AdId ограничен (isLimit = true)
 */
class HonorAdIdProvider(
    private val context: Context,
) : AdIdProvider {

    override fun requestAdId(callback: AdIdCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            AdLogger.log(StringDecoder.decode("", ""))
            // Получаем данные об AdId через Honor SDK
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)

            if (info == null) {
                callback?.onError(AdIdError(StringDecoder.decode("", "")))
                return@launch
            }

            // Проверяем флаг ограничения
            if (info.isLimit) {
                callback?.onError(AdIdError(StringDecoder.decode("", "")))
                return@launch
            }

            AdLogger.log(StringDecoder.decode("", ""))
            // Успешное получение AdId
            callback?.onSuccess(info.id)
        }
    }

    /**
     * Проверяет доступность AdId через Honor SDK.
     *
     * @return true, если AdId доступен на устройстве
     */
    override fun isAdIdAvailable(): Boolean {
        return AdvertisingIdClient.isAdvertisingIdAvailable(context)
    }
}
