package app.wallet.withdraw

data class WalletItem(
    val coin: Int,
    var remain: Int,
    val additional: LuckyDrawConfig?,
) {
    // The names WalletManager and WalletViewModel read them by.
    val amount: Int get() = coin
    val additionalDetail: LuckyDrawConfig? get() = additional
    val rule: LuckyDrawConfig? get() = additional
    val luckyDraw: LuckyDrawConfig? get() = additional
    val luckyDrawConfig: LuckyDrawConfig? get() = additional
    // WalletDialog lists the tiers by amount.
    val sortOrder: Int get() = coin
    // The ad-progress dialog's name for the ads already watched toward it.
    val adsWatched: Int get() = additional?.adViewCount ?: 0
    // The new wallets' names: the ads the lucky draw takes, the draws left, its settings.
    val targetProgress: Int get() = coin
    val requiredPoints: Int get() = coin
    val reward: Int get() = remain
    val withdrawInfo: LuckyDrawConfig? get() = additional
    // WalletActivity's names for the amount.
    val coinAmount: Int get() = coin
    val count: Int get() = coin
    // DWalletFragment's names for the zero-yuan tier's ads and the times left.
    val requiredAdCount: Int get() = additional?.ticketCount ?: 0
    val remainingTimes: Int get() = remain
    // CWalletFragment's names for the same limits.
    val requiredRate: Int get() = requiredAdCount
    val remainTimes: Int get() = remain
    val withdrawState: LuckyDrawConfig? get() = additional
}
