/*
 * load runs on the IO dispatcher. It first publishes every message up to the saved count, then
 * polls for the next id every three seconds, saving and publishing each one it finds until an id
 * is missing. reward marks a message through the dao and then publishes the row position for the
 * screen to refresh.
 */
package com.b.w.mobile.ui.gchat.simple

import MileRa.EncryptedAssetStream
import PrefsHolder.PrefsAccess
import android.app.Application
import androidx.lifecycle.viewModelScope
import chat.ChatMessage
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import strings.StringTable

// The chat's messages: those seen so far, then the next ones one at a time; an opened red packet is saved as opened.
class SimpleChatActivityViewModel(application: Application) : BaseViewModel(application) {
    private val shownKey = StringTable.decode("", "")

    val messages = MutableStateFlow<List<ChatMessage>?>(null)
    val newMessage = MutableStateFlow<ChatMessage?>(null)
    val rewardUpdate = MutableStateFlow<Pair<Int, Int>?>(null)

    fun load(groupId: Int, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The count is kept per group and defaults to 1. With 4 saved, messages up to 4 appear
            // at once, then id 5 is tried after three seconds.
            var shown = PrefsAccess.get().getInt("$shownKey$groupId", 1)
            messages.value = EncryptedAssetStream.dao().getMessagesUpTo(shown).map(::ChatMessage)
            while (true) {
                delay(3000)
                // The loop stops at the first missing id, or when viewModelScope is cancelled
                // during delay. The count is saved before the message is published, so a later
                // load starts with every message shown so far.
                val next = EncryptedAssetStream.dao().getMessageById(shown + 1).firstOrNull() ?: break
                shown++
                PrefsAccess.get().putInt("$shownKey$groupId", shown)
                newMessage.value = ChatMessage(next)
            }
        }
    }

    fun reward(messageId: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            EncryptedAssetStream.dao().updateType(messageId)
            // Observers receive the row position paired with the value 6, set only after
            // updateType has returned.
            rewardUpdate.value = position to 6
        }
    }
}
