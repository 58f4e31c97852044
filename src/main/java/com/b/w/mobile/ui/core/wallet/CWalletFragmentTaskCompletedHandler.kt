/*
 * Reacts to one TaskCompletedMessage for CWalletFragment, calling flyCoins with the message's
 * reward only when its type equals a decoded string.
 */
package com.b.w.mobile.ui.core.wallet

import kotlinx.coroutines.CoroutineScope
import messages.TaskCompletedMessage
import strings.StringTable

class CWalletFragmentTaskCompletedHandler(
    private val message: TaskCompletedMessage,
    private val fragment: CWalletFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (message.type == StringTable.decode("", "")) {
            fragment.flyCoins(message.reward)
        }
    }
}
