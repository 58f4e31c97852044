/*
 * Keeps two process-wide maps keyed by platform id, one of ad providers and one of content
 * workshops. The register methods fill the maps, and the getters read them. Both are concurrent
 * maps, so any thread can register or look up.
 */
package app.ads

import java.util.concurrent.ConcurrentHashMap

object AdWorkshopRegistry {

    @JvmField
    val adWorkshops = ConcurrentHashMap<Int, AdProvider>()
    @JvmField
    val contentWorkshops = ConcurrentHashMap<Int, ContentWorkshop>()

    fun registerContentWorkshop(platformId: Int, contentWorkshop: ContentWorkshop) {
        // An id that is already present keeps its first workshop, and a later registration for
        // that id leaves the entry unchanged.
        if (!contentWorkshops.containsKey(platformId)) {
            contentWorkshops[platformId] = contentWorkshop
        }
    }

    fun registerAdWorkshop(platformId: Int, adWorkshop: AdProvider) {
        if (!adWorkshops.containsKey(platformId)) {
            adWorkshops[platformId] = adWorkshop
        }
    }

    // Prepares the ad workshops of platforms 1002, 1001 and 1003, in that order.
    fun preloadAll() {
        adWorkshops[1002]?.prepare()
        adWorkshops[1001]?.prepare()
        adWorkshops[1003]?.prepare()
    }

    /**
     * A null platform id returns null without reading the map. An id that was never registered
     * also returns null.
     */
    fun getContentWorkshop(platformId: Int?): ContentWorkshop? {
        return platformId?.let { contentWorkshops[it] }
    }

    fun getAdWorkshop(platformId: Int?): AdProvider? {
        return platformId?.let { adWorkshops[it] }
    }
}
