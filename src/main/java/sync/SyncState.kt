package sync

import app.wallet.withdraw.WalletContent

/** Whether the wallet's content has been synced from the server in this run. */
object SyncState {
    fun isSynced(): Boolean = WalletContent.content != null
}
