/*
 * Sends each launcher event to the activity: it shows the agreement or arrest dialog, runs the
 * launch-ready steps, finishes the activity, or handles app start. On app start it may set up
 * crash reporting, then fetches config, prepares launch, begins the splash, starts session
 * preparation and ends the splash. Session success and error both call continueAfterSession, so
 * the launch goes on either way.
 */
package neo.android.ctscroge.tjb.launch

import android.os.Build
import app.account.ChannelManager
import app.strings.StringCipher
import com.b.w.mobile.ui.core.launcher.LauncherEvent
import com.tencent.bugly.crashreport.CrashReport
import CalteRio.ConfigManager
import kotlinx.coroutines.flow.FlowCollector
import CalteRio.StringLookup
import neo.android.ctscroge.tjb.R
import session.SessionCallback
import session.AppSession
import java.util.Locale

internal class LauncherEventCollector(private val activity: BaseLauncherActivity) : FlowCollector<LauncherEvent> {

    override suspend fun emit(value: LauncherEvent) {
        when (value) {
            LauncherEvent.ShowAgreement -> {
                val dialog = activity.agreementDialog
                dialog.show(activity.supportFragmentManager, StringCipher.decode("", ""))
            }
            LauncherEvent.LaunchReady -> {
                // Unlike AppStarted, this path applies the launcher theme and skips crash
                // reporting, config fetching and session setup.
                activity.onLaunchFinished()
                activity.prepareLaunch()
                activity.applyLauncherTheme()
                activity.onSplashBegin()
            }
            LauncherEvent.AppStarted -> {
                // Crash reporting is only set up for the matching channel.
                if (StringCipher.decode("", "") == ChannelManager.findChannel()) {
                    val userStrategy = CrashReport.UserStrategy(activity.application)
                    // The model name is lowercased with the device's default locale, so the result
                    // can differ between locales.
                    userStrategy.deviceModel = Build.MODEL.lowercase(Locale.getDefault())
                    userStrategy.appChannel = ChannelManager.findChannel()
                    userStrategy.appVersion = StringCipher.decode("", "")
                    userStrategy.appPackageName = StringCipher.decode("", "")
                    CrashReport.setIsDevelopmentDevice(activity.application, false)
                    CrashReport.initCrashReport(
                        activity.application,
                        StringLookup.lookup(R.string.A8nA522nnnn),
                        false, userStrategy,
                    )
                }
                activity.onLaunchFinished()
                // The config callback is empty, so the launch does not wait for the fetch result.
                ConfigManager.fetchConfig {}
                activity.prepareLaunch()
                activity.onSplashBegin()
                AppSession.prepare(object : SessionCallback {
                    override fun onReady() {
                        activity.continueAfterSession()
                    }

                    override fun onError() {
                        activity.continueAfterSession()
                    }
                })
                // Runs as soon as prepare returns, without waiting for either session callback.
                activity.onSplashEnd()
            }
            LauncherEvent.ShowArrestDialog -> {
                val dialog = activity.agreementArrestDialog
                dialog.show(activity.supportFragmentManager, StringCipher.decode("", ""))
            }
            LauncherEvent.Finish -> {
                activity.finish()
            }
        }
    }
}
