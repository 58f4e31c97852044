package app.ads.recall

import app.event.BannerEvent
import app.event.ConnectionState
import app.event.CreateEvent
import app.event.ForegroundState
import app.event.LabelHolder
import app.event.NetworkEvent
import app.event.Placeholder
import app.event.PresenceState
import app.event.RecallEvent
import app.event.ScreenEvent
import app.event.ShowEvent
import app.event.StatusEvent
import app.event.ToggleState

/** Receives the device events that [ReceiverRegistrar] collects from the bus; a recall handler overrides the ones it acts on. */
open class RecallEventHandler {
    open fun handleToggle(event: ToggleState) {}
    open fun handlePresence(event: PresenceState) {}
    open fun handleForeground(event: ForegroundState) {}
    open fun handlePlaceholder(event: Placeholder) {}
    open fun handleNetwork(event: NetworkEvent) {}
    open fun handleBanner(event: BannerEvent) {}
    open fun handleStatus(event: StatusEvent) {}
    open fun handleLabel(event: LabelHolder) {}
    open fun handleRecall(event: RecallEvent) {}
    open fun handleConnection(event: ConnectionState) {}
    open fun handleScreen(event: ScreenEvent) {}
    open fun handleShow(event: ShowEvent) {}
    open fun handleCreate(event: CreateEvent) {}
}
