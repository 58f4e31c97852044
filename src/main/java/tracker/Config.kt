/*
 * Settings copied once from a Builder when Config is constructed, so later changes to that builder
 * never reach an existing Config.
 */
package tracker

/** What the attribution session is launched with. */
class Config(builder: Builder) {
    val key = builder.key
    val logEnabled = builder.logEnabled
    val official = builder.official
    val title = builder.title
    val channel = builder.channel
    val release = builder.release

    /**
     * Defaults are empty strings and false; each setter returns the same builder, so
     * Config(Builder().setKey(k).setRelease(true)) has release true and logEnabled false.
     */
    class Builder {
        var key = ""
        var logEnabled = false
        var official = false
        var title = ""
        var channel = ""
        var release = false

        fun setKey(key: String) = apply { this.key = key }
        fun setLogEnabled(logEnabled: Boolean) = apply { this.logEnabled = logEnabled }
        fun setOfficial(official: Boolean) = apply { this.official = official }
        fun setTitle(title: String) = apply { this.title = title }
        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setRelease(release: Boolean) = apply { this.release = release }
    }
}
