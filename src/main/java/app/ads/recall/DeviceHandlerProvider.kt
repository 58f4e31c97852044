package app.ads.recall

/** Hands [ReceiverRegistrar] the handler that acts on device events: the recall scheduler. */
object DeviceHandlerProvider {
    fun handler(): RecallEventHandler = RecallScheduler
}
