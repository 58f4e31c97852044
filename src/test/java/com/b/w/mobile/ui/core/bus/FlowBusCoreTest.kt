/*
 * Checks that an event sent with publishEvent reaches an observer registered on FlowBusCore under
 * the same name. The core comes from ApplicationScopeViewModelProvider, so one instance is shared
 * by every test in the process, and the observer is bound to the activity's lifecycle at STARTED.
 */
package com.b.w.mobile.ui.core.bus

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.bus.publishEvent
import app.util.AppContextHolder
import app.wallet.withdraw.FlowEvent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowBusCoreTest {

    @Test
    fun publishedEventReachesAnObserverOfItsName() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        val name = FlowEvent::class.java.name
        val received = mutableListOf<FlowEvent>()
        // The activity is already STARTED after setup, so collection begins at once on the main
        // thread.
        core.observeEvent<FlowEvent>(activity, name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
            received.add(it)
        }

        val event = FlowEvent()
        publishEvent("", "", name, core, name, event, 0L)
        // Idling runs any delivery posted to the main looper before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // A one-element list with the same instance shows the event is delivered once and not
        // copied.
        assertEquals(listOf(event), received)
    }
}
