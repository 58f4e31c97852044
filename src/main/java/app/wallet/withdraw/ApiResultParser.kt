package app.wallet.withdraw

// parseApiResult under the name WalletManager calls it by.
object ApiResultParser {
    fun parse(json: String?): ApiResult? = parseApiResult(json)
}
