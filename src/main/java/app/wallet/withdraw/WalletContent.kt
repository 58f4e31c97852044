package app.wallet.withdraw

/** The wallet content last synced from the server. */
object WalletContent {
    var content: String? = null
        private set

    fun update(content: String?) {
        this.content = content
    }
}
