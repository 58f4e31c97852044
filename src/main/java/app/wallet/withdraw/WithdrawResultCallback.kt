/*
 * A callback that receives a withdraw result code with its WithdrawItem. WithdrawCallback is
 * another name for it.
 */
package app.wallet.withdraw

fun interface WithdrawResultCallback {
    fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem)
}

typealias WithdrawCallback = WithdrawResultCallback
