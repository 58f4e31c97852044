/*
 * Keeps the prize wheel's state in preferences. Spin count, remaining coins and spins left are
 * each stored under a prefix plus the start of the current hour, so every hour starts from
 * defaults, while the enabled flag uses one fixed key. The flows are seeded from preferences at
 * construction, and loadWheelData rereads them. A spin runs consumeTurn and then completeSpin, and
 * every change to the count or to a claimed flag rebuilds the four prize items from getItemStatus.
 */
package com.b.w.mobile.ui.pwheel

import rewards.PrizeItem

import PrefsHolder.PrefsAccess

import android.app.Application

import session.SessionClock

import dates.startOfHour

import strings.StringTable

import com.b.w.mobile.ui.core.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class PrizeWheelFragmentViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Coins taken by each consumeTurn call.
     */
    private val turnCoins = 5

    /**
     * 构建抽奖次数 SPKey
     */
    private val countKeyPrefix: String =
        StringTable.get("", "")

    /**
     * 构建礼品领取状态 SPKey
     */
    private val itemKeyPrefix =
        StringTable.get("", "")
    private val coinKeyPrefix =
        StringTable.get("", "")
    private val spinKeyPrefix =
        StringTable.get("", "")
    private val enabledKey =
        StringTable.get("", "")
    /**
     * Declared before wheelItems on purpose: wheelItems' initializer calls getItemStatus, which
     * reads this flow. A new hour starts at 0.
     */
    val spinCount = MutableStateFlow(
        PrefsAccess.get().getInt(
            "$countKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}", 0
        )
    )
    /**
     * With no entry for this hour, a session starts with 30 coins.
     */
    val remainingCoins = MutableStateFlow(
        PrefsAccess.get().getInt(
            "$coinKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}", 30
        )
    )
    /**
     * With no entry for this hour, a session starts with 5 spins.
     */
    val spinsLeft = MutableStateFlow(
        PrefsAccess.get().getInt(
            "$spinKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}", 5
        )
    )
    /**
     * Not tied to the hour, so the flag survives into later hours.
     */
    val enabledFlag = MutableStateFlow(PrefsAccess.get().getBoolean(enabledKey, true))

    /**
     * 转盘项是否已领取标记列表
     */
    val wheelItems = MutableStateFlow(
        listOf(
            PrizeItem(getItemStatus(1), 1),
            PrizeItem(getItemStatus(2), 2),
            PrizeItem(getItemStatus(3), 3),
            PrizeItem(getItemStatus(4), 4)
        )
    )

    /**
     * Updates the flow first, then writes its new value. For example, 30 coins and 5 spins become
     * 25 and 4.
     */
    fun consumeTurn() {
        remainingCoins.value = remainingCoins.value - turnCoins
        PrefsAccess.get().putInt(
            "$coinKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}", remainingCoins.value
        )
        spinsLeft.value = spinsLeft.value - 1
        PrefsAccess.get().putInt(
            "$spinKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}", spinsLeft.value
        )
    }

    /**
     * 获取转盘项状态: 0/待领取; 1/可领取; 2/已领取;
     */
    fun getItemStatus(index: Int): Int {
        // An index is ready (1) once spinCount reaches it, and a claimed flag adds 1. With
        // spinCount 2, index 2 unclaimed gives 1 and claimed gives 2. Index 3 gives 0, or 1 if it
        // was claimed anyway.
        val status = if (spinCount.value >= index) 1 else 0
        return if (PrefsAccess.get().getBoolean(
                "$itemKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}_$index", false
            )
        ) status + 1 else status
    }

    /**
     * Sets both the flow and the stored value.
     */
    fun setEnabled(enabled: Boolean) {
        enabledFlag.value = enabled
        PrefsAccess.get().putBoolean(enabledKey, enabled)
    }

    /**
     * Marks item needTime as claimed for this hour only, then rebuilds the list so its status
     * rises by one.
     */
    fun unlockItem(needTime: Int) {
        PrefsAccess.get()
            .putBoolean("$itemKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}_$needTime", true)
        wheelItems.value = listOf(
            PrizeItem(getItemStatus(1), 1),
            PrizeItem(getItemStatus(2), 2),
            PrizeItem(getItemStatus(3), 3),
            PrizeItem(getItemStatus(4), 4)
        )
    }

    // Reads this hour's counts again (a new hour starts with fresh spins)
    fun loadWheelData() {
        // The hour is read once, so all three keys use the same hour even if the clock crosses an
        // hour boundary.
        val hour = SessionClock.DEFAULT.currentTime().startOfHour()
        spinCount.value = PrefsAccess.get().getInt("$countKeyPrefix$hour", 0)
        remainingCoins.value = PrefsAccess.get().getInt("$coinKeyPrefix$hour", 30)
        spinsLeft.value = PrefsAccess.get().getInt("$spinKeyPrefix$hour", 5)
        wheelItems.value = listOf(
            PrizeItem(getItemStatus(1), 1),
            PrizeItem(getItemStatus(2), 2),
            PrizeItem(getItemStatus(3), 3),
            PrizeItem(getItemStatus(4), 4)
        )
    }

    // One spin of the wheel: a turn taken and counted
    fun incrementSpinCount() {
        // The order means a spin costs 6 coins in total. From the defaults, coins go 30 to 24,
        // spins left 5 to 4, and the count 0 to 1.
        consumeTurn()
        completeSpin()
    }

    fun buildPrizeList() {
        val indices = listOf(2, 8, 7)
    }

    /**
     * 完成抽奖
     */
    fun completeSpin() {
        // Each call raises the count by 1 and removes one more coin, separate from consumeTurn's
        // 5.
        spinCount.value = spinCount.value + 1
        PrefsAccess.get().putInt(
            "$countKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}", spinCount.value
        )
        remainingCoins.value = remainingCoins.value - 1
        PrefsAccess.get().putInt(
            "$coinKeyPrefix${SessionClock.DEFAULT.currentTime().startOfHour()}", remainingCoins.value
        )
        // Rebuilt so the item whose index now equals spinCount shows as ready.
        wheelItems.value = listOf(
            PrizeItem(getItemStatus(1), 1),
            PrizeItem(getItemStatus(2), 2),
            PrizeItem(getItemStatus(3), 3),
            PrizeItem(getItemStatus(4), 4)
        )
    }
}
