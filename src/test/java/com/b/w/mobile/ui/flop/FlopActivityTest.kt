/*
 * Robolectric tests of the FlopFragment inside FlopActivity. A helper starts the activity with
 * frames tied to the clock and returns its single FlopFragment. Two tests tap the card at adapter
 * position 4 and check that the flips-left count drops by exactly one. A third test saves and
 * restores the activity, then checks that only one FlopFragment is attached.
 */
package com.b.w.mobile.ui.flop

import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContextHolder
import com.b.w.mobile.ui.flop.databinding.ItemFlopRpBinding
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
class FlopActivityTest {

    /**
     * Sets up MMKV prefs under the flop-page id, seeds the ad-watch count, starts FlopActivity and
     * advances the clock 200 ms so the fragment and its list are laid out. single() throws if no
     * FlopFragment, or more than one, is attached.
     */
    private fun flopFragment(): FlopFragment {
        // Frames come with the clock: the screen's endless animations would otherwise never let the looper idle
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("flop-page", MMKV.MULTI_PROCESS_MODE)))
        // Five ads watched (the wallet's count, under its hidden key, empty at run time): the reward dialog's hint then uses none of its hidden colours
        PrefsHolder.get().putInt("", 5)
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return activity.supportFragmentManager.fragments.filterIsInstance<FlopFragment>().single()
    }

    @Test
    fun aRevealedCardCountsDownTheFlipsLeft() {
        val fragment = flopFragment()
        // countText must hold a plain integer, or toInt throws.
        val before = fragment.binding.countText.text.toString().toInt()

        // The view holder at position 4 must already be laid out, or the !! throws.
        val card = fragment.binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView
        ItemFlopRpBinding.bind(card).flopImage.performClick()
        // 200 frames of 16 ms advance the clock 3.2 s, enough time for the card's turn to finish.
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

        assertEquals((before - 1).toString(), fragment.binding.countText.text.toString())
    }

    @Test
    fun aSecondTapWhileTheCardTurnsRevealsItOnce() {
        val fragment = flopFragment()
        val before = fragment.binding.countText.text.toString().toInt()

        val card = ItemFlopRpBinding.bind(fragment.binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView)
        card.flopImage.performClick()
        // 20 frames, or 320 ms, place the second tap while the card is still turning.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        card.flopImage.performClick()
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

        // Two taps must still lower the count by only one.
        assertEquals((before - 1).toString(), fragment.binding.countText.text.toString())
    }

    // A page recreated after a configuration change keeps its one restored game.
    @Test
    fun aRecreatedPageHoldsOneGame() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("flop-page", MMKV.MULTI_PROCESS_MODE)))
        val state = Bundle()
        // The first activity runs through its lifecycle to destroy, and its state is saved into
        // the bundle on the way. The second activity is set up from that bundle, as after a
        // recreation.
        Robolectric.buildActivity(FlopActivity::class.java).setup().pause().stop().saveInstanceState(state).destroy()
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup(state).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Two FlopFragments here would mean a fresh one was added beside the restored one.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<FlopFragment>().size)
    }
}
