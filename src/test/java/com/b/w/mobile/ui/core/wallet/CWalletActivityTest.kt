/*
 * Starts CWalletActivity, then posts a TaskCompletedMessage worth 100 on the application-scoped
 * FlowBusCore under the message's class name. The activity must answer by adding exactly one
 * AgainRewardBDialog.
 */
package com.b.w.mobile.ui.core.wallet

import app.util.AppContextHolder
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.dialog.AgainRewardBDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder
import task.TaskCompletedMessage

@RunWith(RobolectricTestRunner::class)
class CWalletActivityTest {

    // The reward of the page's ad task comes back on the bus; the page shows its coins in the coin dialog.
    @Test
    fun aCompletedTaskShowsItsCoins() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(CWalletActivity::class.java).setup().get()
        // Lets the activity's startup work run, so its bus observer is registered before the post.
        ShadowLooper.idleMainLooper()

        // The event key is the class name, and the delay argument is 0.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(TaskCompletedMessage::class.java.name, TaskCompletedMessage("", 100), 0L)
        ShadowLooper.idleMainLooper()

        // Exactly one dialog: the single post must not add it twice.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<AgainRewardBDialog>().size)
    }
}
