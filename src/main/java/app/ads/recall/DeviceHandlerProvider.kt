package app.ads.recall

/** Hands [ReceiverRegistrar] the handler that acts on device events. */
object DeviceHandlerProvider {
    private val current = RecallEventHandler()

    fun handler(): RecallEventHandler = current
}
