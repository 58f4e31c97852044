package adsdk

import FenmeRa.AdEventListener

/** FenmeRa.AdLoader under the names the reporters and screens reach it by. */
object AdSdk {
    fun current() = FenmeRa.AdLoader.getInstance()
    fun getInstance() = current()

    val AdSlotRegistry get() = FenmeRa.AdLoader.AdSlotRegistry

    object AdLoader {
        fun registry() = Registry
    }

    /** Where the loader's events go. */
    object Registry {
        fun addListener(listener: AdEventListener) = current().assignEventCallbackStrict(listener)
    }
}
