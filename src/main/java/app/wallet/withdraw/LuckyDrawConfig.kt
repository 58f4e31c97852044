package app.wallet.withdraw

// The lucky-draw part of a wallet item, as WalletJson reads and writes it.
data class LuckyDrawConfig(
    val title: String,
    val ticketCount: Int,
    val ticketPrice: Int,
    val drawIndex: Int,
    val rewardLevel: Int,
    val enabled: Boolean,
)
