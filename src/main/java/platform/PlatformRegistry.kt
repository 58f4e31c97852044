/*
 * Maps numeric platform ids to PlatformConfig objects, each built from the strategy
 * StrategyManager's default instance returns for that id. The table is built lazily, so the first
 * getPlatforms or getPlatform call is where StrategyManager is first queried, and the default lazy
 * mode makes concurrent first callers share one build.
 */
package platform

import ad.cache.StrategyManager
import app.strings.StringTable

/**
 * 平台注册表（线程安全单例）
 */
object PlatformRegistry {

    /**
     * Decoded with StringTable once at object initialization, before and independently of the lazy
     * platform table.
     */
    @JvmField
    val encodedStringOne: String = StringTable.decode("", "")
    @JvmField
    val encodedStringTwo: String = StringTable.decode("", "")
    @JvmField
    val encodedStringThree: String = StringTable.decode("", "")
    @JvmField
    val encodedStringFour: String = StringTable.decode("", "")
    @JvmField
    val encodedStringFive: String = StringTable.decode("", "")
    @JvmField
    val encodedStringSix: String = StringTable.decode("", "")
    @JvmField
    val encodedStringSeven: String = StringTable.decode("", "")

    // 懒加载 + 默认线程安全
    private val platformTable by lazy {
        // Id 1000 gets no StrategyManager query; iteration follows this listed order.
        mapOf(
            1 to PlatformConfig(1, StrategyManager.DEFAULT_INSTANCE_HOLDER.instance.getPlatformStrategy(1)),
            2 to PlatformConfig(2, StrategyManager.DEFAULT_INSTANCE_HOLDER.instance.getPlatformStrategy(2)),
            3 to PlatformConfig(3, StrategyManager.DEFAULT_INSTANCE_HOLDER.instance.getPlatformStrategy(3)),
            5 to PlatformConfig(5, StrategyManager.DEFAULT_INSTANCE_HOLDER.instance.getPlatformStrategy(5)),
            9 to PlatformConfig(9, StrategyManager.DEFAULT_INSTANCE_HOLDER.instance.getPlatformStrategy(9)),
            1002 to PlatformConfig(1002, StrategyManager.DEFAULT_INSTANCE_HOLDER.instance.getPlatformStrategy(1002)),
            1001 to PlatformConfig(1001, StrategyManager.DEFAULT_INSTANCE_HOLDER.instance.getPlatformStrategy(1001)),
            1003 to PlatformConfig(1003, StrategyManager.DEFAULT_INSTANCE_HOLDER.instance.getPlatformStrategy(1003)),
            1000 to PlatformConfig(1000, "")
        )
    }

    fun getPlatforms(): Map<Int, PlatformConfig> {
        return platformTable
    }

    /**
     * 根据 platformId 获取平台配置
     */
    fun getPlatform(platformId: Int?): PlatformConfig? {
        // A null id or one not in the table, such as 4, yields null.
        return getPlatforms()[platformId]
    }

}
