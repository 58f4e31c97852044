/*
 * Callback interface taking a WithdrawErrorCode and a message string through onError.
 */
package app.wallet.withdraw

interface WithdrawErrorListener {
    fun onError(withdrawErrorCode: WithdrawErrorCode, msg: String)
}
