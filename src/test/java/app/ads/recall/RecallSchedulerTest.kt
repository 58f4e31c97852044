/*
 * Checks the recall-notification flow from a stored config to a posted notification. The test sets
 * up the app context and MMKV prefs, then stores a config with a 60 recall interval and one style.
 * It moves the main-looper clock forward and sends two create events to the device handler. The
 * first event must post one notification that opens RecallLauncherActivity. The second, sent
 * without any clock advance, must post nothing new.
 */
package app.ads.recall

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.event.CreateEvent
import app.util.AppContextHolder
import CalteRio.ConfigManager
import com.tencent.mmkv.MMKV
import neo.android.ctscroge.tjb.launch.RecallLauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecallSchedulerTest {

    @Test
    fun theRecallLoopsEventShowsTheStylesNotificationOncePerInterval() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        // The config is read from prefs under ConfigManager.configKey. It holds one style of
        // weight 1 with a single title, "Come back", which the assert below expects.
        PrefsHolder.prefs.putString(ConfigManager.configKey,
            """{"recallNotificationConfig":{"interval":60,"styles":[{"alias":"a","interval":0,"weight":1,"scene":[""],"titleList":["Come back"],"contentList":["Coins wait"]}]}}""")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // This moves the fake main-looper clock 120 s forward, past the configured 60 interval,
        // before the first event is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))

        DeviceHandlerProvider.handler().handleCreate(CreateEvent())
        // The notification work is posted to the main looper, so it only runs after idle().
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, notifications.allNotifications.size)
        assertEquals("Come back", shadowOf(notifications.allNotifications[0]).contentTitle)
        assertEquals(RecallLauncherActivity::class.java.name,
            shadowOf(notifications.allNotifications[0].contentIntent).savedIntent.component?.className)

        // The clock has not moved since the first event, so this one falls within the same
        // interval and the count stays at 1.
        DeviceHandlerProvider.handler().handleCreate(CreateEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, notifications.allNotifications.size)
    }
}
