package app.wallet.withdraw

// The wallet config as WalletJson reads and writes it; WalletViewModel reads its first number as the balance.
data class WalletConfig(
    val version: Int,
    val items: List<WalletItem?>?,
    val label: String,
) {
    val balance: Int get() = version
}
