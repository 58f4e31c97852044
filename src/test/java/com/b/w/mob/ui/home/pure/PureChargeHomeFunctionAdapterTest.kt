/*
 * Checks that clicking a row in PureChargeHomeFunctionAdapter publishes a FunctionSpec event on
 * the application-scoped FlowBusCore carrying the row's name. The test subscribes first, under the
 * activity's lifecycle, then binds one MenuItem and clicks its container. It idles the main looper
 * so the event reaches the observer.
 */
package com.b.w.mob.ui.home.pure

import CalteRio.FunctionSpec
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.menu.MenuItem
import app.util.AppContextHolder
import com.b.w.mob.ui.home.databinding.ItemPureChargeHomeFunctionBinding
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PureChargeHomeFunctionAdapterTest {

    @Test
    fun clickingAFunctionAsksForTheScreenItNames() {
        // The app context has to be set before the bus or the adapter is used.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val asked = mutableListOf<String>()
        // The observer keys on FunctionSpec's class name and collects on
        // Dispatchers.Main.immediate while the activity is at least STARTED. setup() has already
        // resumed the activity.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<FunctionSpec>(
            activity, FunctionSpec::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { asked.add(it.functionName) }
        val adapter = PureChargeHomeFunctionAdapter(activity)
        // android.R.string.ok and cancel are platform string resources, so binding resolves real
        // text.
        adapter.setItems(listOf(MenuItem("battery", 0, android.R.string.ok, android.R.string.cancel)))

        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        ItemPureChargeHomeFunctionBinding.bind(holder.itemView).container.performClick()
        // Delivery passes through the main looper, so the list is only filled after idle().
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("battery"), asked)
    }
}
