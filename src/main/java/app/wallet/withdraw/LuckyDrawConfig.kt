package app.wallet.withdraw

// The lucky-draw part of a wallet item, as WalletJson reads and writes it.
data class LuckyDrawConfig(
    val title: String,
    val ticketCount: Int,
    val ticketPrice: Int,
    val drawIndex: Int,
    val rewardLevel: Int,
    val enabled: Boolean,
) {
    // The names WalletManager reads them by: the title is the tier's flag, the tickets are the ads it takes.
    val image: String get() = title
    val key: String get() = title
    val adCount: Int get() = ticketCount
    val count: Int get() = ticketCount
    // WalletViewModel's names for the same fields, in the order WalletJson reads them.
    val flag: String get() = title
    val requiredAdViews: Int get() = ticketCount
    val adViewCount: Int get() = ticketPrice
    val requiredLoginDays: Int get() = drawIndex
    // WalletDialog's names for the same two limits.
    val viewCountLimit: Int get() = ticketCount
    val loginDayLimit: Int get() = drawIndex
    val currentLoginDays: Int get() = rewardLevel
    // The new wallets' names for the switch.
    val isAvailable: Boolean get() = enabled
    val isOpen: Boolean get() = enabled
    // WalletActivity's names: the ad views a tier takes, and the tier's code (its flag) it sorts the list by.
    val requiredViewCount: Int get() = ticketCount
    val code: String get() = title
    val canWithdraw: Boolean get() = enabled
}
