/*
 * Declares a version 1 Room schema with the single WithdrawItem entity; Room generates the dao()
 * implementation that WithdrawItemDB builds and uses.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.room.Database
import androidx.room.RoomDatabase
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawItemDao

@Database(
    entities = [WithdrawItem::class],
    version = 1,
    exportSchema = false
)
abstract class WithdrawItemDatabase : RoomDatabase() {
    /**
     * 获取 WithdrawItemDao 实例
     */
    abstract fun dao(): WithdrawItemDao
}
