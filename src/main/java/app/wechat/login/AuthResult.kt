/*
 * Holds the error code, authorization code and state that WeChat sign-in returns.
 */
package app.wechat.login

data class AuthResult(
    val errorCode: Int,
    val code: String?,
    val stateStr: String?
)
