/*
 * Keeps the user's wallet balance, check-in state and level in one singleton. Balance reads and
 * writes go through WalletManager.moneyFlow. Check-in data goes through Prefs, under keys that
 * StringTable decodes when the object first initialises. Task rewards are handed to
 * TieredRewardProvider.
 */
package ElroVia

import PrefsHolder.Prefs
import app.strings.StringTable
import app.task.reward.TieredRewardProvider as TaskRewards
import app.wallet.withdraw.WalletManager

object RewardManager {
    private val moneyKey = StringTable.decrypt("", "")
    private val rewardKey = StringTable.decrypt("", "")
    /**
     * isCheckedIn and resetCheckIn share this key, so the flag that resetCheckIn writes is the one
     * later read.
     */
    private val checkInKey = StringTable.decrypt("", "")

    var userName = StringTable.decrypt("", "")
    var userToken = StringTable.decrypt("", "")

    // The avatar the withdraw page shows: the one kept with the user's token.
    val defaultAvatarUrl get() = userToken

    fun addMoney(addMoney: Long) {
        WalletManager.moneyFlow.value += addMoney.toInt()
    }

    fun hasEnoughMoney(): Boolean {
        // The threshold is inclusive: a balance of 49999 gives false and 50000 gives true.
        return getMoney() >= 50000
    }

    fun getCheckInCount(): Int {
        return Prefs.instance().getInt(StringTable.decrypt("", ""), 0)
    }

    fun getMoney(): Long {
        return WalletManager.moneyFlow.value * 1L
    }

    fun isCheckedIn(): Boolean {
        // With nothing stored this reports true, and it turns false only once resetCheckIn has
        // written false.
        return Prefs.instance().getBoolean(checkInKey, true)
    }

    // Maps the check-in count to a level from 1 to 16.
    fun getLevel(): Int {
        val checkInCount = getCheckInCount()
        if (checkInCount == 0) return 1
        if (1 <= checkInCount && checkInCount < 3) return 2
        if (checkInCount in 3..5) return 3
        if (checkInCount in 6..10) return 4
        if (checkInCount in 11..20) return 5
        if (checkInCount in 21..50) return 6
        if (checkInCount in 51..100) return 7
        if (checkInCount in 101..200) return 8
        if (checkInCount in 201..320) return 9
        if (checkInCount in 321..470) return 10
        if (checkInCount in 471..600) return 11
        if (checkInCount in 601..800) return 12
        if (checkInCount in 801..1200) return 13
        if (checkInCount in 1201..1800) return 14
        // A count of 1800 never reaches this range, because the 1201..1800 check above matches
        // first and returns 14.
        if (checkInCount in 1800..3000) return 15
        if (checkInCount > 3000) return 16

        // Only a negative count gets here, since every count from 0 up is caught above.
        return 1
    }

    fun getTaskReward(completeTaskNum: Int) = TaskRewards.instance.getReward(completeTaskNum)


    fun resetCheckIn() {
        Prefs.instance().putBoolean(checkInKey, false)
    }
}
