package app.wallet.withdraw

data class WithdrawTier(val level: Int, val cnt: Int, val rate: String)
