package app.reward.task

data class CoinAmount(val coinNum: Int)
