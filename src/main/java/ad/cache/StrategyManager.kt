/*
 * Holds the ad strategy, an AdConfig parsed from JSON, and hands out per-platform values from it.
 * applyStrategy parses a new JSON string, keeps the result in memory, stores the raw text under
 * strategyKey and initializes the platforms it lists. loadStrategy later serves a cached copy or
 * reparses that stored text. memoryStrategy and diskStrategy both come from the same stored key,
 * and the config's memoryDisabled flag decides which one is used.
 */
package ad.cache

import app.ads.AdWorkshopRegistry
import app.ads.model.AdConfig
import app.ads.model.fromJson
import app.diagnostics.DiagnosticsHub
import app.storage.PrefsHolder
import app.strings.StringTable

class StrategyManager private constructor() {

    @JvmField
    var memoryStrategy: AdConfig? = null

    @JvmField
    var diskStrategy: AdConfig? = null

    @JvmField
    val strategyKey =
        StringTable.decode("", "")

    companion object {

        // Built once on first access under a lock. getInstance and getCurrent return that same
        // object, while DEFAULT_INSTANCE_HOLDER returns the companion itself.
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StrategyManager()
        }

        @get:JvmName("instance")
        val instance: StrategyManager by lazyInstance

        @JvmStatic
        fun getInstance() = instance

        fun getCurrent() = instance

        val DEFAULT_INSTANCE_HOLDER get() = this
    }

    /**
     * Returns null when no strategy loads or platformInfo has no entry for the code.
     */
    fun getPlatformStrategy(platformCode: Int): String? {
        val config = loadStrategy()
        val secondaryStrategy = config?.platformInfo?.get(platformCode)
        DiagnosticsHub.tag(StringTable.decode("", "")).info(StringTable.decode("", "") + secondaryStrategy)
        return secondaryStrategy
    }

    // Uses the saved strategy unless the memory copy is disabled, then falls back to the config's own one.
    fun loadStrategy(): AdConfig? {
        val watchCacheDisabled = AppContextHolder.getConfigOrDefault().memoryDisabled
        if (!watchCacheDisabled) {
            // A cached copy returns at once but still re-runs preloadPlatforms, so any listed
            // platform not yet loaded is initialized on this call.
            memoryStrategy?.run {
                preloadPlatforms(memoryStrategy?.contents)
                return memoryStrategy
            }

            val prefsJson = PrefsHolder.store().getString(strategyKey, "")
            if (!prefsJson.isNullOrEmpty()) {
                memoryStrategy = fromJson(prefsJson)
                preloadPlatforms(memoryStrategy?.contents)
                DiagnosticsHub.tag(StringTable.decode("", "")).info(StringTable.decode("", "") + memoryStrategy)
                return memoryStrategy
            }
        }

        // Reached when memory is disabled or nothing is stored; this cached copy returns without
        // preloading.
        diskStrategy?.run {
            return diskStrategy
        }
        val platformDirJson = PrefsHolder.store().getString(strategyKey, "")
        if (!platformDirJson.isNullOrEmpty()) {
            diskStrategy = fromJson(platformDirJson)
            preloadPlatforms(diskStrategy?.contents)
            DiagnosticsHub.tag(StringTable.decode("", "")).info(StringTable.decode("", "") + diskStrategy)
            return diskStrategy
        }
        return null
    }

    fun preloadPlatforms(platforms: List<Int>?) {
        platforms?.forEach { platformId ->
            val workshop = AdWorkshopRegistry.getAdWorkshop(platformId)
            // Platforms with no registered workshop are logged and skipped.
            if (workshop == null) {
                DiagnosticsHub.tag(StringTable.decode("", "")).warn(StringTable.decode("", "") + platformId)
                return@forEach
            }
            if (!workshop.loadDone || !workshop.loadDone) {
                DiagnosticsHub.tag(StringTable.decode("", "")).warn(StringTable.decode("", "") + platformId)
                // Runs only for workshops whose loadDone is false, using the app context.
                workshop.initialize(AppContextHolder.getContext())
            }
        }
    }

    fun applyStrategy(strategy: String) {
        val config = fromJson(strategy)
        // If parsing fails, memory, prefs and platforms keep their previous state.
        if (config != null) {
            memoryStrategy = config
            preloadPlatforms(config.contents)
            // Saving the raw string lets loadStrategy rebuild the config once memoryStrategy is
            // empty.
            PrefsHolder.store().putString(strategyKey, strategy)
            DiagnosticsHub.tag(StringTable.decode("", "")).info(StringTable.decode("", "") + strategy)
        } else {
            DiagnosticsHub.tag(StringTable.decode("", "")).warn(StringTable.decode("", "")
            )
        }
    }
}
