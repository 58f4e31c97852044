/*
 * Holds a response code, its message and optional withdraw content.
 */
package app.wallet.withdraw

data class ApiResult(
    val code: Int,
    val msg: String,
    val data: WithdrawContent?
)
