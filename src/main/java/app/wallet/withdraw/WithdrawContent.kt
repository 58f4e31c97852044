/*
 * Wraps one content string; contentText returns it unchanged.
 */
package app.wallet.withdraw

data class WithdrawContent(
    val content: String
) {
    val contentText: String get() = content
}
