package app.wallet.withdraw

data class WithdrawContent(
    val content: String
)
