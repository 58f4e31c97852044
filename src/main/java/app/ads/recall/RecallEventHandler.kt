/*
 * Base for recall handlers: the handle* entry points pass some device events to open on* hooks
 * that a subclass overrides, and each hook does nothing by default.
 */
package app.ads.recall

import app.event.BackgroundEvent
import app.event.BannerEvent
import app.event.ConnectionState
import app.event.CreateEvent
import app.event.ForegroundState
import app.event.LabelHolder
import app.event.NetworkEvent
import app.event.Placeholder
import app.event.PresenceState
import app.event.RecallEvent
import app.event.Reset
import app.event.ScreenEvent
import app.event.ShowEvent
import app.event.StatusEvent
import app.event.ToggleState
import app.event.Update

/**
 * Receives the device events that [ReceiverRegistrar] collects from the bus and hands them to the on* members
 * that a recall handler ([RecallScheduler]) overrides.
 */
open class RecallEventHandler {
    /**
     * Empty defaults, so a subclass overrides only the events it acts on.
     */
    open fun onForeground(message: ForegroundState) {}
    open fun onBackground(message: BackgroundEvent) {}
    open fun onConnectionState(message: ConnectionState) {}
    open fun onPlaceholder(message: Placeholder) {}
    open fun onUpdate(message: Update) {}
    open fun onReset(message: Reset) {}
    open fun onCommand(message: CreateEvent) {}
    open fun onPresence(message: PresenceState) {}
    open fun onVisibility(message: ToggleState) {}

    /**
     * Kotlin makes these handle* methods final, so a subclass can change what happens to an event
     * only through the on* hooks.
     */
    fun handleToggle(event: ToggleState) = onVisibility(event)
    fun handlePresence(event: PresenceState) = onPresence(event)
    fun handleForeground(event: ForegroundState) = onForeground(event)
    fun handleBackground(event: BackgroundEvent) = onBackground(event)
    fun handlePlaceholder(event: Placeholder) = onPlaceholder(event)
    /**
     * These bodies are empty and final, as are handleScreen and handleShow, so network, banner,
     * status, label, recall, screen and show events end here whatever a subclass overrides.
     */
    fun handleNetwork(event: NetworkEvent) {}
    fun handleBanner(event: BannerEvent) {}
    fun handleStatus(event: StatusEvent) {}
    fun handleLabel(event: LabelHolder) {}
    fun handleRecall(event: RecallEvent) {}
    fun handleConnection(event: ConnectionState) = onConnectionState(event)
    fun handleScreen(event: ScreenEvent) {}
    fun handleShow(event: ShowEvent) {}
    /**
     * Create events reach onCommand, not a hook named after them.
     */
    fun handleCreate(event: CreateEvent) = onCommand(event)
}
