package com.b.w.mobile.ui.core.novice

import NorvoTia.EmptyHolderOne
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.util.AppContextHolder
import app.wallet.withdraw.FlowEvent
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The E novice reward's account dialog shows the reward in yuan; its button closes it and tells the home. */
@RunWith(RobolectricTestRunner::class)
class NoviceERewardAccountDialogTest {

    @Test
    fun itsButtonClosesItAndTellsTheHome() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bus = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        // The bus outlives each test and earlier tests' home screens still observe these events: start them afresh
        (FlowBusCore::class.java.getDeclaredField("eventFlows").apply { isAccessible = true }.get(bus) as HashMap<*, *>)
            .apply { remove(EmptyHolderOne::class.java.name); remove(FlowEvent::class.java.name) }
        val received = mutableListOf<EmptyHolderOne>()
        bus.observeEvent<EmptyHolderOne>(
            activity, EmptyHolderOne::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { received.add(it) }
        val dialog = NoviceERewardAccountDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // the default reward, 666 hundredths of a yuan
        assertEquals("6.66", dialog.binding.amountView.text.toString())

        dialog.binding.rewardButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, received.size)
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoviceERewardAccountDialog })
    }
}
