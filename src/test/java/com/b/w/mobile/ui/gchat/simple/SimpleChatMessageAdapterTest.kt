/*
 * Test that SimpleChatMessageAdapter reports a tap on a message's action icon through its
 * callback. Once updateType changes the item's type and the item is rebound, a second tap reports
 * nothing.
 */
package com.b.w.mobile.ui.gchat.simple

import android.view.LayoutInflater
import chat.ChatMessage
import com.b.w.mobile.ui.gchat.databinding.ItemSimpleChatMessageBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleChatMessageAdapterTest {

    @Test
    fun anOpenedRedPacketStaysOpened() {
        val context = RuntimeEnvironment.getApplication()
        val opened = mutableListOf<Int>()
        val adapter = SimpleChatMessageAdapter(context, 0) { messageId, _ -> opened.add(messageId) }
        // The callback must report 7, the first ChatMessage argument.
        adapter.updateItems(listOf(ChatMessage(7, 2, "", null, null, null)), true)
        val binding = ItemSimpleChatMessageBinding.inflate(LayoutInflater.from(context))

        adapter.bindItem(binding, adapter.items[0])
        binding.actionIcon.performClick()
        // updateType(0, 6) changes the item at index 0. Rebinding then applies the new type to the
        // same binding.
        adapter.updateType(0, 6)
        adapter.bindItem(binding, adapter.items[0])
        binding.actionIcon.performClick()

        assertEquals(listOf(7), opened)
        assertEquals(6, adapter.items[0].type)
    }
}
