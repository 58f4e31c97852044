/*
 * Connects application-wide bus events to the matching handler methods on
 * DeviceHandlerProvider.handler(), then starts a timed loop that keeps posting CreateEvent to the
 * same bus. Each observer uses its event class's name as its key and is bound to the process
 * lifecycle owner, so it is registered at process level rather than per screen. CreateEvent posts
 * from the loop reach the CreateEvent observer registered earlier in register(), which forwards
 * them to handleCreate. The handler is fetched again for every event rather than captured once.
 */
package app.ads.recall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import api.models.LifecycleScopes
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
import app.event.ScreenEvent
import app.event.ShowEvent
import app.event.StatusEvent
import app.event.ToggleState
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import CalteRio.ConfigManager
import diagnostics.DiagnosticsHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.recall.StringDecryptor

object ReceiverRegistrar {

    /**
     * Each call adds another full set of observers and launches another posting loop. Two calls
     * would therefore deliver every event to its handler twice. Nothing here checks for a repeat
     * call.
     */
    fun register() {
        // The same state, dispatcher and false flag go to every observer below.
        // Dispatchers.Main.immediate runs a callback at once, without queuing it, when the event
        // is posted from the main thread.
        val currentState = Lifecycle.State.DESTROYED
        val busStrategy = Dispatchers.Main.immediate
        // The toggle, foreground and background observers have no try/catch, so an exception from
        // those handlers leaves the callback. The other observers catch it and log instead.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<ToggleState>(ProcessLifecycleOwner.get(), ToggleState::class.java.name, currentState, busStrategy, false) {
            DeviceHandlerProvider.handler().handleToggle(it)
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<PresenceState>(ProcessLifecycleOwner.get(), PresenceState::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handlePresence(it)
            } catch (e: Exception) {
                // The exception is caught and not rethrown. Only the decrypted tag and message
                // reach the logger. The exception object e is never passed on, so its message and
                // stack trace are lost.
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<ForegroundState>(ProcessLifecycleOwner.get(), ForegroundState::class.java.name, currentState, busStrategy, false) {
            DeviceHandlerProvider.handler().handleForeground(it)
        }
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<BackgroundEvent>(ProcessLifecycleOwner.get(), BackgroundEvent::class.java.name, currentState, busStrategy, false) {
            DeviceHandlerProvider.handler().handleBackground(it)
        }
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<Placeholder>(ProcessLifecycleOwner.get(), Placeholder::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handlePlaceholder(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<NetworkEvent>(ProcessLifecycleOwner.get(), NetworkEvent::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleNetwork(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<BannerEvent>(ProcessLifecycleOwner.get(), BannerEvent::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleBanner(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<StatusEvent>(ProcessLifecycleOwner.get(), StatusEvent::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleStatus(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<LabelHolder>(ProcessLifecycleOwner.get(), LabelHolder::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleLabel(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<RecallEvent>(ProcessLifecycleOwner.get(), RecallEvent::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleRecall(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<ConnectionState>(ProcessLifecycleOwner.get(), ConnectionState::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleConnection(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<ScreenEvent>(ProcessLifecycleOwner.get(), ScreenEvent::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleScreen(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<ShowEvent>(ProcessLifecycleOwner.get(), ShowEvent::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleShow(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<CreateEvent>(ProcessLifecycleOwner.get(), CreateEvent::class.java.name, currentState, busStrategy, false) {
            try {
                DeviceHandlerProvider.handler().handleCreate(it)
            } catch (e: Exception) {
                DiagnosticsHub.Logger.tagged(StringDecryptor.decrypt("", "")).error(StringDecryptor.decrypt("", ""))
            }
        }

        // The process lifecycle owner is passed as both owner arguments of scopeOf. The posting
        // loop runs inside the scope that call returns.
        val owner = ProcessLifecycleOwner.get()
        LifecycleScopes.scopeOf("", "", owner, owner).launch {
            // Wait 5 seconds before reading the config
            delay(5000)
            // The config is read once, after the 5 second wait. If it or its
            // recallNotificationConfig is null, the coroutine ends and this loop never posts
            // CreateEvent. Config changes made after this read are not seen by the loop.
            val config = ConfigManager.getCachedConfig()?.recallNotificationConfig

            if (config != null) {
                // Wait the required seconds before sending the first event
                delay(config.interval * 1000L)

                // Start looping every N seconds
                while (true) {
                    // The key here matches the one the CreateEvent observer above listens on, so
                    // each post ends up in handleCreate. A fresh CreateEvent is built for every
                    // post, and the final argument 0 is passed as is.
                    ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).postEvent(CreateEvent::class.java.name, CreateEvent(), 0)
                    // This delay is the loop's only suspension point. Cancelling the scope stops
                    // the otherwise endless while(true) loop here.
                    delay(config.interval * 1000L)
                }
            }
        }
    }

}
