package app.wallet.withdraw

data class CoinCount(val coinNum: Int)
