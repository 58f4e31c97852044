package app.account

/** One place a channel can be read from. */
interface ChannelSource {
    fun platform(): Platform
    fun get(): String?
}
