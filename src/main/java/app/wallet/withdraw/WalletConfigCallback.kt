/*
 * Callbacks for a wallet config outcome and for the withdraw-all result code; the fun interface
 * accepts a lambda.
 */
package app.wallet.withdraw

interface WalletConfigCallback {
    fun onSuccess()

    fun onFailed()
}

fun interface WithdrawAllCallback {
    fun onWithdrawAll(withdrawErrorCode: WithdrawErrorCode)
}
