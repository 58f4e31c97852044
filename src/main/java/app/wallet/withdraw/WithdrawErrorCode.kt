package app.wallet.withdraw

// Order as WalletActivity reads the ordinal: 0 success, 2 wait and retry, 4 coins short, 5 ad views short.
enum class WithdrawErrorCode {
    SUCCESS,
    FAILED,
    START_WITHDRAW,
    LOGIN_DAY_DISCONTENT,
    COIN_DISCONTENT,
    VIEW_COUNT_DISCONTENT,
}
