/*
 * Holds the launcher's launch decisions: a state flow of launch steps, a launch flag kept in
 * preferences, whether this is a cold launch, and checks on the shared splash ad session. Screens
 * read the ad checks to decide whether a splash ad can be shown, and collect launchEvents to turn
 * each emitted state into the next launcher action.
 */
package com.b.w.mobile.ui.core.launcher

import CalteRio.ConfigManager
import prefs.PrefsHolder
import android.app.Application
import androidx.lifecycle.ApplicationLifecycleObserver
import com.b.w.mobile.ui.core.launcher.UserSession
import com.b.w.mobile.ui.core.launcher.SplashAdHolder
import device.LowDeviceMode
import strings.StringTable
import com.b.w.mobile.ui.core.BaseViewModel
import common.AgreementStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class LauncherViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The initial state is chosen once, on first access: Splash when LowDeviceMode is enabled,
     * otherwise Home.
     */
    private val launchStateFlow: MutableStateFlow<LaunchState> by lazy {
        MutableStateFlow(
            if (LowDeviceMode.isEnabled()) LaunchState.Splash else LaunchState.Home
        )
    }

    /**
     * Read once at construction; it defaults to true when no value is stored.
     */
    private var launchFlag = PrefsHolder.get().getBoolean(StringTable.decx("", ""), true)

    /**
     * Captured once at construction, so it does not change during this view model's life.
     */
    private val coldLaunch = ApplicationLifecycleObserver.isColdLaunch()

    val isColdLaunch: Boolean
        get() = coldLaunch

    val isLaunchFlagOn: Boolean
        get() = launchFlag

    /**
     * True only for a cold launch whose ad session is ready, not loading and not showing. It makes
     * the same test as canShowAdOnLaunch.
     */
    fun canShowColdLaunchAd() = coldLaunch && SplashAdHolder.getInstance().adSession().isReady() && !SplashAdHolder.getInstance().adSession().isLoading() && !SplashAdHolder.getInstance().adSession().isShowing()

    val canShowAdOnLaunch: Boolean
        get() = coldLaunch && SplashAdHolder.getInstance().adSession().isReady() && !SplashAdHolder.getInstance().adSession().isLoading() && !SplashAdHolder.getInstance().adSession().isShowing()

    /**
     * Makes the same ready, not-showing and not-loading test, but gated by the caller's flag
     * instead of the cold launch.
     */
    fun canShowAdAfterSplash(needSplashAd: Boolean) =
        needSplashAd && SplashAdHolder.getInstance().adSession().isReady() && !SplashAdHolder.getInstance().adSession().isShowing() && !SplashAdHolder.getInstance().adSession().isLoading()

    /**
     * The caller's flag must be true, and then any one of these suffices: the ad is ready, the
     * user id equals a stored string, or the cached config has pureShowAd set. A null config
     * counts as false.
     */
    fun isNeedSplashAd(needSplashAd: Boolean) = needSplashAd && (SplashAdHolder.getInstance().adSession().isReady() ||
            UserSession.userId() == StringTable.decx("", "") || ConfigManager.getCachedConfig()?.pureShowAd == true)

    val stateFlow: MutableStateFlow<LaunchState>
        get() = launchStateFlow

    fun clearLaunchFlag() {
        // Writes only the stored preference. The launchFlag field keeps its value until
        // setLaunchFlag is called.
        PrefsHolder.get().putBoolean(KEY_LAUNCH_FLAG, false)
    }

    fun setLaunchFlag(enabled: Boolean) {
        launchFlag = enabled
    }

    /** A hot launch that waits to show its splash ad. */
    val splashAdPending = launchstate.LaunchState.pendingHotLaunch

    /**
     * Snapshot of the agreement state taken at construction. The Agreed branch of launchEvents
     * later sets it to true.
     */
    var userAgreed = AgreementStore.agreedState().value

    fun onSplashFinished() = clearLaunchFlag()

    /** The agreement state machine: what the launcher does next in each state. */
    fun launchEvents(): Flow<LauncherEvent> = stateFlow.map {
        when (it) {
            // Records the agreement on every emission of this state, so that later states without
            // their own branch resolve to LaunchReady.
            LauncherState.Agreed -> {
                AgreementStore.agree()
                userAgreed = true
                LauncherEvent.AppStarted
            }
            LauncherState.AgreementDeclined -> LauncherEvent.ShowArrestDialog
            LauncherState.ArrestDeclined -> LauncherEvent.Finish
            else -> if (userAgreed) LauncherEvent.LaunchReady else LauncherEvent.ShowAgreement
        }
    }

    companion object {
        @JvmField
        val KEY_LAUNCH_MODE = StringTable.decx("", "")
        @JvmField
        val KEY_LAUNCH_EXTRA = StringTable.decx("", "")
        @JvmField
        val KEY_LAUNCH_EVENT = StringTable.decx("", "")
        @JvmField
        val KEY_LAUNCH_FLAG = StringTable.decx("", "")
    }
}
