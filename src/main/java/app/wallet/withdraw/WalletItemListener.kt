/*
 * Callback that receives a wallet item, which may be null.
 */
package app.wallet.withdraw

interface WalletItemListener {
    fun onWalletItem(walletItemData: WalletItem?)
}
