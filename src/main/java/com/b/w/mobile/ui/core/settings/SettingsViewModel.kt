/*
 * Exposes three boolean settings as state flows and writes changes back through matching setters.
 * Each flow reads its value from the settings store when it is first accessed. The setters only
 * persist the value and do not update the flows, so a flow keeps its first value unless the caller
 * sets it.
 */
package com.b.w.mobile.ui.core.settings

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import settings.NotificationSettings as SettingsStore

class SettingsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The lazy delegate means the store is read on first access, not when the view model is built.
     */
    val firstFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(SettingsStore.isNotification()) }
    val secondFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(SettingsStore.isBulletScreens()) }
    val thirdFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(SettingsStore.isVibrate()) }

    /**
     * 第一项设置生效
     *
     * @param enabled 切换状态
     */
    fun setFirstEnabled(enabled: Boolean) {
        // Writes only to the store, and firstFlow keeps its old value.
        SettingsStore.setNotification(enabled)
    }

    /**
     * 第二项设置生效
     *
     * @param enabled 切换状态
     */
    fun setSecondEnabled(enabled: Boolean) {
        SettingsStore.setBulletScreens(enabled)
    }

    /**
     * 第三项设置生效
     *
     * @param enabled 切换状态
     */
    fun setThirdEnabled(enabled: Boolean) {
        SettingsStore.setVibrate(enabled)
    }
}
