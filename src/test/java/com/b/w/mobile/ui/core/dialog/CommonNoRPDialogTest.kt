package com.b.w.mobile.ui.core.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.task.reward.TaskPositionReward
import app.util.AppContextHolder
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonNoRPDialogTest {

    @Test
    fun itsTaskRewardOpensTheCoinDialogInItsPlace() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("no-rp", MMKV.MULTI_PROCESS_MODE)))
        PrefsHolder.get().putInt("", 5)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CommonNoRPDialog.newInstance("charge").showNow(host.supportFragmentManager, "no-rp")
        shadowOf(Looper.getMainLooper()).idle()

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(TaskPositionReward::class.java.name, TaskPositionReward("charge", 7), 0L)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

        val shown = host.supportFragmentManager.fragments
        // The bus is application-wide: observers left by earlier tests may show a coin dialog too
        assertEquals(listOf(AgainRewardBDialog::class.java), shown.map { it.javaClass }.distinct())
    }
}
