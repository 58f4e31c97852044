/*
 * Lazily opens one Room database of withdraw items and hands out its dao through several aliases.
 * The first access to dao builds the database, and AppContextHolder.context must already be set or
 * the !! throws. On the file's first creation the callback seeds rows from the reward config's
 * cash amounts.
 */
package com.b.w.mobile.ui.core.wallet

import Lddd411dLd0.A8cAcccc438_2
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import CalteRio.ConfigManager
import kotlinx.coroutines.launch
import app.util.AppContextHolder
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawItemDao

object WithdrawItemDB {

    private val database by lazy {
        Room.databaseBuilder(
            AppContextHolder.context!!,
            WithdrawItemDatabase::class.java,
            A8cAcccc438_2.A24Annnn8n("", "")
        )
            .addCallback(object : RoomDatabase.Callback() {
                // Runs only when the database file is created, not on later opens; the inserts are
                // launched asynchronously, so an early observer may briefly see no rows.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)

                    // Seed the table with the configured amounts, or the defaults when none are configured
                    ProcessLifecycleOwner.get().lifecycleScope.launch {
                        (ConfigManager.getRewardConfig().hugeCashItems.takeIf {
                            // A null or empty list falls back to 5000 and 10000; for 5000 the row
                            // gets 5000 twice and 500 from integer division.
                            !it.isNullOrEmpty()
                        } ?: listOf(5000, 10000)).map { amount ->
                            WithdrawItem(0, amount, amount, null, 2, amount / 10, false, true, false, false)
                        }.forEach {
                            dao.insert(it)
                        }
                    }

                }
            })
            .build()
    }

    /**
     * 获取 WithdrawItemDao 实例
     */
    val dao: WithdrawItemDao by lazy { database.dao() }

    /**
     * Each accessor below returns this same lazy dao or its observeAll flow.
     */
    fun withdrawItemDao(): WithdrawItemDao = dao

    fun dao(): WithdrawItemDao = dao

    fun getInstance() = this

    fun getItemFlow() = dao.observeAll()

    // The new wallet's names for the dao and its tier list.
    @JvmName("newWalletDao")
    fun getDao() = dao

    fun get() = this

    fun observeItems() = dao.observeAll()
}

fun WithdrawItemDao.getAll() = observeAll()
