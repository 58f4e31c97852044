package wallet

import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.itemToJson
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/** A withdraw tier as JSON (to hand it to a dialog), and the tier a won wallet item gives. */
object WithdrawItemMapper {
    fun toJson(item: WithdrawItem): String = Gson().toJson(item)

    fun parse(json: String?): WithdrawItem? = try {
        json?.let { Gson().fromJson(it, WithdrawItem::class.java) }
    } catch (_: JsonSyntaxException) {
        null
    }

    // As WalletManager stores the lucky-draw tier: its flag and ad count from the item's lucky-draw part.
    fun fromWalletItem(item: WalletItem): WithdrawItem =
        WithdrawItem(0, item.coin, item.coin, item.luckyDraw?.title, 1, item.luckyDraw?.count ?: 5, false, false, false, false)
}

fun WalletItem.toJson() = itemToJson(this)
