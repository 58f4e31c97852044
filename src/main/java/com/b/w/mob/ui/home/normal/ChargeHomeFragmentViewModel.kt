/*
 * Turns battery intents into a charging flag and a whole-number percent held in state flows, and
 * while the view model lives, listens on an application-scoped event bus to adjust task gold on
 * the cached user info.
 */
package com.b.w.mob.ui.home.normal

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.viewModelScope
import app.reward.task.CoinAmount
import strings.StringTable
import app.wallet.withdraw.CoinCount
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import user.UserInfoHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChargeHomeFragmentViewModel(app: Application) : BaseViewModel(app) {
    val isCharging = MutableStateFlow(false)
    val batteryPercent = MutableStateFlow(0)

    // The names the charge home collects them by.
    val coinFlowShared get() = batteryPercent
    val statusFlowShared get() = isCharging

    init {
        // Keep the cached task gold in step with coins gained and coins spent.
        viewModelScope.launch {
            // Coin amounts add to task gold by rebuilding the cached user info; when none is
            // cached, the event is dropped.
            ApplicationScopeViewModelProvider[FlowBusCore::class.java].observeEvent<CoinAmount>(CoinAmount::class.java.name, false) {
                UserInfoHolder.userInfo.value?.let { userInfo ->
                    UserInfoHolder.userInfo.value = userInfo.toBuilder().setTaskGold(userInfo.taskGold + it.amount).build()
                }
            }
        }
        viewModelScope.launch {
            // Coin counts subtract from task gold in the same way.
            ApplicationScopeViewModelProvider[FlowBusCore::class.java].observeEvent<CoinCount>(CoinCount::class.java.name, false) {
                UserInfoHolder.userInfo.value?.let { userInfo ->
                    UserInfoHolder.userInfo.value = userInfo.toBuilder().setTaskGold(userInfo.taskGold - it.count).build()
                }
            }
        }
    }

    fun handleBatteryIntent(intent: Intent) {
        val status = intent.getIntExtra(StringTable.text("", ""), -1)
        // Full counts as charging; any other status, including the -1 default, reads as not
        // charging.
        isCharging.value = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val level = intent.getIntExtra(StringTable.text("", ""), -1)
        val scale = intent.getIntExtra(StringTable.text("", ""), -1)
        // Scale is made a float so the fraction survives until truncation: level 45 of scale 50
        // gives 4500 / 50.0 = 90.
        batteryPercent.value = (level * 100 / scale.toFloat()).toInt()
    }
}
