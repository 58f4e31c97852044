package ads.identifier

/**
 * Интерфейс для получения AdId.
 *
 * Каждая реализация должна предоставлять механизм запроса AdId
 * с помощью метода [requestAdId], а также проверку доступности
 * AdId через [isAdIdAvailable].
 */
interface AdIdProvider {
    /**
     * Запрос AdId.
     *
     * По завершении вызывается соответствующий колбэк:
     *  - [AdIdCallback.onSuccess] при успехе
     *  - [AdIdCallback.onError] при ошибке
     *
     * @param callback колбэк для получения результата
     */
    fun requestAdId(callback: AdIdCallback?)

    /**
     * Проверяет доступность AdId на устройстве.
     *
     * @return true, если AdId доступен, иначе false
     */
    fun isAdIdAvailable(): Boolean
}
