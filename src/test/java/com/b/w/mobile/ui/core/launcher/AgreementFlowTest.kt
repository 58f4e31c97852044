/*
 * Drives LauncherViewModel's launch events through AgreementArrestDialog. Each Launch builds a
 * fresh activity, gets its ViewModel, collects launchEvents into a list in the activity's
 * lifecycleScope and idles the looper, so events already available are recorded. The tests set
 * stateFlow directly, show the arrest dialog, click a button and compare the recorded events. Both
 * launches in one test share the preferences store set up before it, so what the first launch
 * saves is read by the second.
 */
package com.b.w.mobile.ui.core.launcher

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.main.AgreementArrestDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.MmkvPrefs
import prefs.PrefsHolder

/** The agreement dialogs driving the launcher's state machine (LauncherViewModel.launchEvents). */
@RunWith(RobolectricTestRunner::class)
class AgreementFlowTest {

    // What AppInitializer.setup gives the launcher: the context and the preferences.
    @Before
    fun setUp() {
        // Runs before every test, so each starts with the context set and PrefsHolder bound to the
        // store.
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app, app.filesDir.absolutePath)
        // The same store id is used for every launch, which is what lets an agreement saved by one
        // launch reach the next.
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("", MMKV.MULTI_PROCESS_MODE)))
    }

    /**
     * Launch's properties are built in declaration order: the activity, then the list, then the
     * ViewModel, and finally the collector in init.
     */
    private class Launch {
        val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<LauncherEvent>()
        /**
         * ViewModelProvider(activity) scopes the ViewModel to that activity, so each Launch gets
         * its own LauncherViewModel.
         */
        val viewModel = ViewModelProvider(activity)[LauncherViewModel::class.java]

        init {
            // Collection stops when the activity's lifecycle is destroyed; idle() runs it until it
            // suspends waiting for the next event.
            activity.lifecycleScope.launch { viewModel.launchEvents().collect { events += it } }
            idle()
        }

        /**
         * The dialog is returned after the looper runs, so its binding exists and a button can be
         * clicked on it.
         */
        fun <T : androidx.fragment.app.DialogFragment> show(dialog: T): T {
            dialog.show(activity.supportFragmentManager, null)
            idle()
            return dialog
        }
    }

    private companion object {
        /**
         * idle runs all main-looper work already due without moving the clock forward.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }

    // The agreement dialog itself stops on a hidden colour (Color.parseColor of a hidden value), so its
    // Disagree is given here as the state it sets.
    @Test
    fun decliningTwiceFinishes() {
        val launch = Launch()
        // Setting the state by hand sets off the same events the dialog's Disagree would.
        launch.viewModel.stateFlow.value = LauncherState.AgreementDeclined
        idle()
        launch.show(AgreementArrestDialog()).binding.disagreeButton.performClick()
        idle()
        // The exact list also fixes the order: the agreement is shown, then the arrest dialog,
        // then the launcher finishes.
        assertEquals(listOf(LauncherEvent.ShowAgreement, LauncherEvent.ShowArrestDialog, LauncherEvent.Finish), launch.events)
    }

    @Test
    fun agreeingStartsTheAppAndIsKeptForTheNextLaunch() {
        val first = Launch()
        first.viewModel.stateFlow.value = LauncherState.AgreementDeclined
        idle()
        first.show(AgreementArrestDialog()).binding.agreeButton.performClick()
        idle()
        assertEquals(LauncherEvent.AppStarted, first.events.last())

        // A fresh Launch with a new activity records only LaunchReady, so the agreement was saved
        // in preferences and not just in the first ViewModel.
        assertEquals(listOf(LauncherEvent.LaunchReady), Launch().events)
    }
}
