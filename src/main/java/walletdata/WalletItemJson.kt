/*
 * Gives WalletItem a toJson extension that hands the item to itemToJson.
 */
package walletdata

import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.itemToJson

fun WalletItem.toJson() = itemToJson(this)
