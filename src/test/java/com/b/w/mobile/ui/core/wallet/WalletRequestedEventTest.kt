/*
 * Checks that a WalletRequestedEvent posted on the application-scoped FlowBusCore makes a home
 * fragment open NewWalletFragment as a child. A minimal subclass of BaseHomeFragment supplies only
 * a binding and a page name, so any reaction comes from the base class. The home is added with
 * commitNow, so its view and observers exist before the event is posted.
 */
package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import com.b.w.mob.ui.home.BaseHomeFragment
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWalletNewBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder
import repository.WalletRequestedEvent

@RunWith(RobolectricTestRunner::class)
class WalletRequestedEventTest {

    // The smallest home screen: BaseHomeFragment's own observers, any binding.
    class Home : BaseHomeFragment<FragmentWalletNewBinding>() {
        /**
         * Inflated without attaching to the container; the fragment machinery adds the root view
         * itself.
         */
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentWalletNewBinding.inflate(inflater, container, false)

        override fun getPageName() = ""
    }

    @Test
    fun theWalletRequestOpensTheWalletDialogOnTheHome() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = Home()
        // commitNow adds the home at once rather than on a later pass of the looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(WalletRequestedEvent::class.java.name, WalletRequestedEvent(), 0L)
        // Idling delivers the bus event; the child transactions then run so that a dialog shown
        // with a plain commit is already in the child list.
        ShadowLooper.idleMainLooper()
        home.childFragmentManager.executePendingTransactions()
        assertTrue(home.childFragmentManager.fragments.any { it is NewWalletFragment })
    }
}
