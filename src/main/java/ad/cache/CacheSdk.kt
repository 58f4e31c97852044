/*
 * Gives one static entry point. It forwards start-up and strategy updates to
 * SdkConductProxy.sharedConduct, and it forwards registration and lookup of ad or content
 * workshops, keyed by platform id, to AdWorkshopRegistry.
 */
package ad.cache

import android.app.Application
import app.ads.AdProvider
import app.ads.AdWorkshopRegistry
import app.ads.ContentWorkshop

object CacheSdk {

    @JvmField
    var initialized = false

    @JvmStatic
    fun init(application: Application, clusterConfig: ClusterConfig) {
        // Only the first call reaches the shared conduct; later calls return here whatever config
        // they pass.
        if (initialized) {
            return
        }
        // Set before delegating, so a throwing init is not retried.
        initialized = true
        SdkConductProxy.sharedConduct.init(application, clusterConfig)
    }

    @JvmStatic
    fun setStrategy(strategy: String) {
        SdkConductProxy.sharedConduct.setStrategy(strategy)
    }

    @JvmStatic
    fun save(strategy: String) = setStrategy(strategy)

    fun registerContentWorkshop(platformId: Int, contentWorkshop: ContentWorkshop) {
        AdWorkshopRegistry.registerContentWorkshop(platformId, contentWorkshop)
    }

    fun registerAdWorkshop(platformId: Int, adWorkshop: AdProvider) {
        AdWorkshopRegistry.registerAdWorkshop(platformId, adWorkshop)
    }

    fun getAdWorkshop(platformId: Int): AdProvider? {
        return AdWorkshopRegistry.getAdWorkshop(platformId)
    }
}
