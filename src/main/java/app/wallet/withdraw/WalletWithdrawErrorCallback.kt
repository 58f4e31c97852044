/*
 * A single-method callback that reports a withdraw error code and the wallet item involved.
 */
package app.wallet.withdraw

fun interface WalletWithdrawErrorCallback {
    fun onWithdrawError(withdrawErrorCode: WithdrawErrorCode, walletItemData: WalletItem)
}
