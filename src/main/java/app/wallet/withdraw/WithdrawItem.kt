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
    // ones (watched ads count toward them); the reward is the server's payment policy.
    val isLottery: Boolean get() = autoPay
    val isTask: Boolean get() = fake
    val isAdRequired: Boolean get() = autoPay || fake
    // The new wallet dialog's names for the same.
    val sortKey: Int get() = amount
    val requiredPoints: Int get() = coinCost
    val reward: WalletItem? get() = WalletManager.getFirstConfig()
    val done: Boolean get() = isAdRequired
    val enabled: Boolean get() = isAdRequired
    // DWalletFragment's names: the coins a tier takes, its flag from the config, and the special
    // tiers (the lucky-draw one and the novice's fake one) that take ads.
    val coinThreshold: Int get() = coinCost
    val withdrawConfig: String? get() = flag
    val isLuckyDraw: Boolean get() = itemType == 30
    val isNewcomer: Boolean get() = fake
    val needsAd: Boolean get() = isLuckyDraw || isNewcomer
    // WalletCListAdapter's tag states (each only changes the hidden tag text).
    val isLocked: Boolean get() = locked
    val isExpired: Boolean get() = count <= 0
    val isActive: Boolean get() = isDefault
    val isCompleted: Boolean get() = autoPay
    // CWalletFragment's names for the coins and the special tiers.
    val needCoin: Int get() = coinCost
    val isLimited: Boolean get() = isLuckyDraw
    val isDaily: Boolean get() = isNewcomer
    val cash: Int get() = amount
}

// The tier under the name WalletManager gives it.
typealias WithdrawItemData = WithdrawItem
