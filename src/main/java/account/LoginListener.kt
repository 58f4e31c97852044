package account

/** What a screen does with the WeChat sign-in's outcome. */
interface LoginListener {
    fun onLoginSuccess()

    fun onLoginFailed()

    fun onLoginCancel()
}
