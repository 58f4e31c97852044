package walletdata

/** Posted when the wallet page closes; the push-opened page posts [PushWalletClosedEvent] instead. */
data class WalletClosedEvent(val source: String)

data class PushWalletClosedEvent(val source: String)
