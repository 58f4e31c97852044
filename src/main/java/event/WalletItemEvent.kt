package event

import app.wallet.withdraw.WithdrawItem

/** A withdraw tier handed to the wallet (e.g. one won in a draw), to be stored with the others. */
data class WalletItemEvent(val item: WithdrawItem)
