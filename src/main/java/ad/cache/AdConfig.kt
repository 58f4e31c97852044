/*
 * Holds the ad SDK settings as read-only values copied once from a Builder, whose setters each
 * return the builder so calls can be chained before build(). The private constructor makes build()
 * the only way to get an instance. Several getters are extra names that return the same stored
 * values, and the Switch-typed getters all return one Switch that is always enabled. appVersion is
 * not stored; it is looked up through AppContextHolder.getContext() each time it is read.
 */
package ad.cache

import org.json.JSONObject

/**
 * 功能 广告 sdk 配置类
 */
class AdConfig private constructor(builder: Builder) {
    val isDebug: Boolean
    val defaultStrategy: Boolean
    val privacy: PrivacyConfig
    val activityGetter: ActivityGetter?
    val trackListener: TrackListener?
    val customLocalConfig: JSONObject?
    val appName: String
    val channel: String

    /**
     * Each field is assigned from the builder exactly once, so reassigning builder fields after
     * build() does not change an existing config.
     */
    init {
        isDebug = builder.isDebug
        defaultStrategy = builder.defaultStrategy
        privacy = builder.privacy
        activityGetter = builder.activityGetter
        trackListener = builder.trackListener
        customLocalConfig = builder.customLocalConfig
        appName = builder.appName
        channel = builder.channel
    }

    // 各平台与缓存读取的其它名称
    val debug get() = isDebug
    val debugMode get() = isDebug
    /**
     * These names return exactly the stored values: defaultConfig and activityProvider give the
     * activity getter, deviceInfo gives privacy, and memoryDisabled gives defaultStrategy.
     */
    val defaultConfig get() = activityGetter
    val activityProvider get() = activityGetter
    val deviceInfo get() = privacy
    val memoryDisabled get() = defaultStrategy
    /**
     * Queried from the package manager on every access rather than cached, and a null versionName
     * becomes an empty string.
     */
    val appVersion: String get() = AppContextHolder.getContext().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

    /** 被屏蔽的广告源（"错误码,平台码"），未配置时为空 */
    val filterConfig: Map<String, String> = emptyMap()

    /** 广告开关：构建器不提供关闭，故为打开 */
    val adSettings = Switch(true)
    /**
     * All three names return the same Switch instance as adSettings, so they can never report
     * different states.
     */
    val adsConfig get() = adSettings
    val sdkConfig get() = adSettings
    val initOptions get() = adSettings

    /**
     * Every member reports the one isEnabled flag, so init and deferred init cannot be switched
     * separately.
     */
    class Switch(val isEnabled: Boolean) {
        val allowed get() = isEnabled
        fun isSdkInitEnabled() = isEnabled
        fun isDeferredInitEnabled() = isEnabled
    }

    class Builder {
        var isDebug: Boolean
        var defaultStrategy: Boolean
        var activityGetter: ActivityGetter? = null
        var customLocalConfig: JSONObject? = null
        var privacy: PrivacyConfig
        var appName: String
        var channel: String

        var trackListener: TrackListener? = null

        /**
         * Defaults when a setter is not called: debug and default strategy off, a new
         * PrivacyConfig whose getters return empty or zero values, and empty app name and channel.
         * The activity getter, local config and track listener stay null.
         */
        init {
            isDebug = false
            defaultStrategy = false
            privacy = PrivacyConfig()
            appName = ""
            channel = ""
        }

        fun withActivityGetter(activityGetter: ActivityGetter): Builder {
            this.activityGetter = activityGetter
            return this
        }

        /**
         * @param appName 应用名称
         */
        fun withAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        /**
         * @param channel 投放渠道
         */
        fun withChannel(channel: String): Builder {
            this.channel = channel
            return this
        }

        /**
         * @param debug 是否是调试环境
         */
        fun withDebug(debug: Boolean): Builder {
            isDebug = debug
            return this
        }

        /**
         * @param defaultStrategy 使用默认策略
         */
        fun withDefaultStrategy(defaultStrategy: Boolean): Builder {
            this.defaultStrategy = defaultStrategy
            return this
        }

        /**
         * @param config 自定义gromore策略
         */
        fun withCustomLocalConfig(config: JSONObject?): Builder {
            // Accepts null, which clears a config set earlier on this builder.
            customLocalConfig = config
            return this
        }

        /**
         * @param privacy 隐私策略
         */
        fun withPrivacy(privacy: PrivacyConfig): Builder {
            this.privacy = privacy
            return this
        }

        fun withTrackListener(trackListener: TrackListener): Builder {
            this.trackListener = trackListener
            return this
        }

        /**
         * Can be called more than once; each call makes a new AdConfig from the builder's current
         * values.
         */
        fun build(): AdConfig {
            return AdConfig(this)
        }
    }

}
