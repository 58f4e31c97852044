package withdraw

// The withdraw tier under the name the new wallet's withdraw callback gives it.
typealias WalletItem = app.wallet.withdraw.WithdrawItem
