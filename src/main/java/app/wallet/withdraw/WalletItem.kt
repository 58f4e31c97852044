package app.wallet.withdraw

data class WalletItem(
    val coin: Int,
    var remain: Int,
    val additional: LuckyDrawConfig?,
)
