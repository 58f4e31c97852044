/*
 * Checks ChargeBeepAdapter's single selection. The test binds two tracks into holders made by
 * hand, clicks one title to select it and rebinds both rows with a payload. Clicking the same
 * title again clears the selection, and selectedIndex is -1 when nothing is selected.
 */
package com.b.w.mob.ui.chargebeep

import D9308fffDff.AudioTrack
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.b.w.mob.ui.chargebeep.databinding.ItemChargeBeepBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChargeBeepAdapterTest {

    @Test
    fun aClickedToneStaysSelectedUntilClickedAgain() {
        // Item layouts use AppCompat attributes, so they are inflated with an AppCompat theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val adapter = ChargeBeepAdapter(context)
        adapter.setItems(listOf(
            AudioTrack("Rain", "0:05", "", "", "", "", 0),
            AudioTrack("Bell", "0:03", "", "", "", "", 1)
        ))
        val holders = (0..1).map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }
        }
        val bell = ItemChargeBeepBinding.bind(holders[1].itemView)

        bell.titleView.performClick()
        // Binding with payload 2 takes the adapter's partial-bind path. Both rows are rebound so
        // each shows its selected or unselected look.
        adapter.onBindViewHolder(holders[1], 1, mutableListOf(2))
        adapter.onBindViewHolder(holders[0], 0, mutableListOf(2))

        assertEquals(1, adapter.selectedIndex)
        // The selected tone's title is a hidden value (""); the other keeps its title.
        assertEquals("", bell.titleView.text.toString())
        assertEquals("Rain", ItemChargeBeepBinding.bind(holders[0].itemView).titleView.text.toString())
        // Selection changes the title only. The subtitle keeps the track's duration.
        assertEquals("0:03", bell.subtitleView.text.toString())

        bell.titleView.performClick()
        // A second click on the selected row deselects it rather than keeping the selection.
        assertEquals(-1, adapter.selectedIndex)
    }
}
