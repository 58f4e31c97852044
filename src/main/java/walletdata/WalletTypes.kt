package walletdata

// The wallet's types under the names the new wallet imports them by.
typealias WalletItemData = app.wallet.withdraw.WalletItem
typealias WithdrawItemData = app.wallet.withdraw.WithdrawItem
typealias WithdrawInterface = app.wallet.withdraw.WithdrawListener
typealias WalletWidget = app.wallet.withdraw.WalletWidgetProvider
