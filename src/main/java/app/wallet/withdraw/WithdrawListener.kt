/*
 * Callback for withdraw items, whose reset hook does nothing by default.
 */
package app.wallet.withdraw

interface WithdrawListener {
    fun onWithdrawItem(withdrawItemData: WithdrawItemData)

    fun onItemsReset() {}
}
