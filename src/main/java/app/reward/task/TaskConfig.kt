/*
 * Declares 29 string constants, each produced by passing two arguments to StringDecoder.decode.
 * They are all decoded together the first time any member of the object is touched, because Kotlin
 * runs an object's initializers once, in declaration order, on first access. @JvmField exposes
 * each value as a plain static field, so Java callers read it directly instead of through a
 * getter.
 */
package app.reward.task

object TaskConfig {
    /**
     * Nothing here is cached lazily per field. If any decode call throws, the whole object fails
     * to initialize, and later accesses to any of these constants raise class initialization
     * errors instead of returning a value.
     */
    @JvmField val configText01: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText02: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText03: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText04: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText05: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText06: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText07: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText08: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText09: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText10: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText11: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText12: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText13: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText14: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText15: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText16: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText17: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText18: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText19: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText20: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText21: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText22: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText23: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText24: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText25: String = app.strings.StringDecoder.decode("",
        "")
    @JvmField val configText26: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText27: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
    @JvmField val configText28: String = app.strings.StringDecoder.decode("",
        "")
    /**
     * This is the last initializer. When it finishes, every constant has been decoded and the
     * object is ready for use.
     */
    @JvmField val configText29: String = app.strings.StringDecoder.decode(
        "",
        ""
    )
}
