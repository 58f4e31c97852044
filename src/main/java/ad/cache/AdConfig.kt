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

    class Builder {
        var isDebug: Boolean
        var defaultStrategy: Boolean
        var activityGetter: ActivityGetter? = null
        var customLocalConfig: JSONObject? = null
        var privacy: PrivacyConfig
        var appName: String
        var channel: String

        var trackListener: TrackListener? = null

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

        fun build(): AdConfig {
            return AdConfig(this)
        }
    }

}
