package app.wallet.withdraw

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A withdraw tier stored in the `withdraw_item_2` table.
 */
@Entity(tableName = "withdraw_item_2")
data class WithdrawItem(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val amount: Int,
    val coinCost: Int,
    val flag: String?,
    val sortOrder: Int,
    val count: Int,
    val autoPay: Boolean,
    val isDefault: Boolean,
    val locked: Boolean,
    val fake: Boolean,
) {
    // The tier kind WalletManager checks is its amount (the lucky-draw tier is the 30 one).
    val itemType: Int get() = amount

    // The tier the reward dialogs show progress toward is the default one.
    val selected: Boolean get() = isDefault

    // The new wallet's names: the payment policy's lucky-draw tier and the novice's tier are the special
    // ones (watched ads count toward them); a tier can be withdrawn while the server's payment policy is held.
    val isLottery: Boolean get() = autoPay
    val isTask: Boolean get() = fake
    val isAdRequired: Boolean get() = autoPay || fake
    val withdrawConfig: WalletItem? get() = WalletManager.getFirstConfig()
    // The new wallet dialog's names for the same.
    val sortKey: Int get() = amount
    val requiredPoints: Int get() = coinCost
    val reward: WalletItem? get() = withdrawConfig
    val done: Boolean get() = isAdRequired
    val enabled: Boolean get() = isAdRequired
}

// The tier under the name WalletManager gives it.
typealias WithdrawItemData = WithdrawItem
