/*
 * Lets package withdraw reach app.wallet.withdraw.WithdrawItem as WithdrawItem.
 */
package withdraw

typealias WithdrawItem = app.wallet.withdraw.WithdrawItem
