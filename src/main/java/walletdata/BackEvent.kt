package walletdata

/** Posted when the new wallet is left with the back key. */
data class BackEvent(val source: String)
