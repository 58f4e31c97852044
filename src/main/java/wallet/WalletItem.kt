/*
 * Lets package wallet refer to app.wallet.withdraw.WithdrawItem as WalletItem.
 */
package wallet

typealias WalletItem = app.wallet.withdraw.WithdrawItem
