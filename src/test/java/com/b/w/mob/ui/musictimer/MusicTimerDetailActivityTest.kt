/*
 * Runs MusicTimerDetailActivity under Robolectric with a fake media player and checks that the
 * progress bar follows playback and stops when the screen is left. Each test sets up the app
 * context and MMKV-backed preferences, registers a 60-second track for a local URL with
 * ShadowMediaPlayer, and starts the activity with that track as a JSON string extra. The main
 * looper is idled after setup and after each click, so posted work such as prepare callbacks and
 * timed progress updates runs before the assertions read the views.
 */
package com.b.w.mob.ui.musictimer

import android.content.Intent
import android.os.Looper
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicTimerDetailActivityTest {

    @Test
    fun playingMovesTheProgressWithTheMusic() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        MMKV.initialize(application)
        // The context and preferences are set before the activity is built, and MMKV.initialize
        // must come before mmkvWithID because the MMKV library needs its root directory set first.
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val url = "http://127.0.0.1/rain.mp3"
        // MediaInfo(60_000, 0) gives the shadow player a 60000 ms duration and no preparation
        // delay, so the track prepares as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // The extra key and the track's JSON keys are hidden (all ""): one value stands for title, cover and audio.
        val intent = Intent(application, MusicTimerDetailActivity::class.java).putExtra("", JSONObject().put("", url).toString())
        val activity = Robolectric.buildActivity(MusicTimerDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The bar's maximum equals the registered 60000 ms, so the activity sizes the bar from the
        // player's duration once it has prepared.
        assertEquals(60_000, activity.viewBinding.progressBar.max)

        activity.viewBinding.playButton.performClick()
        // Advancing the fake clock two seconds moves the shadow player's position and fires any
        // timed progress updates posted on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(url, activity.viewBinding.titleText.text.toString())
        // Only a positive value is required, since the test does not fix how often or by how much
        // the bar is updated.
        assertTrue(activity.viewBinding.progressBar.progress > 0)
    }

    @Test
    fun leavingTheScreenPausesTheMusicAndItsProgress() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        MMKV.initialize(application)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val url = "http://127.0.0.1/rain.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // The player goes to its error state on a call its state does not allow, as on a device.
        var player: ShadowMediaPlayer? = null
        // The create listener keeps the shadow of the player the activity makes, so its state can
        // be read after the activity's own calls.
        ShadowMediaPlayer.setCreateListener { _, shadow ->
            shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
            player = shadow
        }
        val intent = Intent(application, MusicTimerDetailActivity::class.java).putExtra("", JSONObject().put("", url).toString())
        val controller = Robolectric.buildActivity(MusicTimerDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        // Left and back before playing: the player still plays.
        controller.pause().resume()
        activity.viewBinding.playButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // STARTED shows that the pause and resume before any playback left the player in a state
        // that still allows start.
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        // The progress is saved here so the second half can show it does not move while paused.
        val progress = activity.viewBinding.progressBar.progress
        assertTrue(progress > 0)

        // Left while playing: the progress stops with the music.
        controller.pause()
        // Two more seconds pass after the pause; an unchanged bar proves the update loop stopped
        // as well as the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(ShadowMediaPlayer.State.PAUSED, player!!.state)
        assertEquals(progress, activity.viewBinding.progressBar.progress)
    }
}
