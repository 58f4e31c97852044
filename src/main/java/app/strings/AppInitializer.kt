/*
 * Sets up process-wide services when the app starts, and does so only in the main process.
 * preSetup configures logging and stores the application context. setup then runs a fixed
 * sequence: channel lookup, MMKV-backed preferences, lifecycle tracking, the analytics session,
 * the ad cache SDK and its providers, optional crash reporting, and WeChat login. preSetup must
 * run before setup, because setup's local ad config read depends on the context holder that
 * preSetup fills. The shared initializedFlow turns true once the session reports ready.
 */
package app.strings

import ad.cache.CacheSdk
import adsdk.AdSdk
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.recall.ReceiverRegistrar
import com.b.w.mobile.ui.core.R
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import diagnostics.DiagnosticsHub
import java.util.Locale
import kotlin.text.Charsets
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import prefs.MmkvPrefs
import prefs.PrefsHolder
import session.AppSession
import tracker.Config
import session.SessionCallback

class AppInitializer : CalteRio.AppModule {

    /**
     * Passed to ChannelManager as the fallback, and counted in both the official and release
     * channel checks below.
     */
    @JvmField
    val fallbackChannel = app.strings.StringDecoder.decode("","")

    /**
     * Other processes skip this, so they get neither logging setup nor the stored context.
     */
    override fun preSetup(application: Application) {
        if (app.util.AppInfo.isMainProcess(application)) {
            logging.LogSetup.setup(
                logging.LogSetup.Builder().apply {
                    printable = false
                }
            )

            app.util.AppContextHolder.setContext(application)
        }
    }

    /**
     * Builds an image loader with debug off that fetches over OkHttp.
     */
    override fun createProvider(context: Context): imageloader.ImageLoader {
        return imageloader.ImageLoader.Builder(context)
            .setDebug(false)
            .setConfig(
                imageloader.ImageLoaderConfig.Builder()
                    .setHttpFactory(imagefactory.ImageFactories.OkHttpFactory())
                    .build()
            ).build()
    }

    /**
     * Returning here leaves every SDK below uninitialized in secondary processes.
     */
    override fun setup(application: Application) {
        if (!app.util.AppInfo.isMainProcess(application)) {
            return
        }

        // Comes first because findChannel() is read many times further down.
        app.account.ChannelManager.initialize(application,fallbackChannel)

        // Appends the decoded suffix directly to the files directory path with no separator
        // inserted.
        val mmkvPath = "${application.getFilesDir().absolutePath}${app.strings.StringDecoder.decode("","")}"

        // MMKV must be initialized before mmkvWithID is called.
        MMKV.initialize(application, mmkvPath)

        // Multi-process mode lets other processes open the same store, even though only the main
        // process creates it here.
        val mmkv = MMKV.mmkvWithID(app.strings.StringDecoder.decode("",""), MMKV.MULTI_PROCESS_MODE)

        PrefsHolder.initWithInstance(MmkvPrefs(mmkv))

        services.ServiceStarter.start(application)

        adrequest.AdRequest.configure(false,false,-1)

        application.registerActivityLifecycleCallbacks(lifecycle.ActivityTracker.instance)

        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver.SINGLETON)

        app.session.ServerClock.syncIfStale()

        DiagnosticsHub.log(
            "${app.strings.StringDecoder.decode("","")}${Build.MANUFACTURER}"
        )

        AppSession.instance.start()

        // Captured before launch and compared in onReady. If the value is 100 now and 105 when the
        // session is ready, every stored preference is cleared.
        val minTime0 = app.settings.DeviceInfo.AdAvailability.currentTimestamp()

        // The official flag is true when the current channel is in the five-value list. Release is
        // false only for the two listed channels, so the fallback channel counts as official but
        // not release.
        AppSession.launch(
            app = application,
            cfg = Config(
                Config.Builder()
                    .setKey(app.strings.StringDecoder.decode("",""))
                    .setLogEnabled(false)
                    .setOfficial(arrayOf(fallbackChannel,
                        app.strings.StringDecoder.decode("",""),
                        app.strings.StringDecoder.decode("",""),
                        app.strings.StringDecoder.decode("",""),
                        app.strings.StringDecoder.decode("","")).contains(app.account.ChannelManager.findChannel()))
                    .setTitle(CalteRio.StringLookup.lookup(R.string.A8zAzzzz948))
                    .setChannel(app.account.ChannelManager.findChannel())
                    .setRelease(!arrayOf(app.strings.StringDecoder.decode("",""),fallbackChannel).contains(app.account.ChannelManager.findChannel()))
            ),
            sink = SessionEventSink(),
            cb = object : SessionCallback {
                private val minTime = minTime0

                // initializedFlow becomes true after the preferences may have been cleared but
                // before the receivers and crash IDs are set up. Collectors can therefore run
                // before those later steps.
                override fun onReady() {
                    AppSession.instance.start()

                    if (minTime != app.settings.DeviceInfo.AdAvailability.currentTimestamp()) {
                        PrefsHolder.getInstance().clear()
                    }

                    initializedFlow.value = true

                    ReceiverRegistrar.register()
                    
                    AppSession.instance.update()

                    // The device ID and the user ID both receive the same identifier, and each is
                    // preceded by a session update.
                    CrashReport.setDeviceId(application, app.settings.DeviceInfo.Identity.identifier())

                    AppSession.instance.update()
                    
                    CrashReport.setUserId(application, app.settings.DeviceInfo.Identity.identifier())
                }

            }
        )

        val cacheConfigBuilder = ad.cache.AdConfig.Builder()
            .withAppName(application.getString(neo.android.ctscroge.tjb.R.string.A8llAl51ll))
            .withChannel(app.account.ChannelManager.findChannel())
            .withDebug(false)
            .withPrivacy(PrivacyParser())
            .withActivityGetter(ActivityProvider())
            .withTrackListener(AdEventReporter())

        // If preSetup never ran, context!! throws. That exception is swallowed like a missing or
        // malformed asset.
        try {
            cacheConfigBuilder.withCustomLocalConfig(
                JSONObject(
                    String(
                        com.b.w.mobile.assetsfog.decode.AssetDecoder.readAsset(
                            app.util.AppContextHolder.context!!,
                            app.strings.StringDecoder.decode("","")
                        ), Charsets.UTF_8
                    )
                )
            )
        } catch (x: Exception) {
            // a missing or invalid local config leaves the defaults in place
        }

        // Providers can only be registered after init, and each goes under its own integer key.
        CacheSdk.init(application, cacheConfigBuilder.build())

        CacheSdk.registerAdWorkshop(2,ad.adapter.GdtAdProvider())

        CacheSdk.registerAdWorkshop(3,Ce2eee991Ce.BaiduAdProvider())

        CacheSdk.registerAdWorkshop(5,CaldaTec.KsAdProvider())

        CacheSdk.registerAdWorkshop(1002,ads.anythink.bridge.AdSdkInitializer())

        CacheSdk.registerAdWorkshop(1001,ad.video.PangleAdapter())

        // on this channel crash reporting only starts on development devices
        val initCrashReport = if (app.strings.StringDecoder.decode("","") == app.account.ChannelManager.findChannel()) {
            // Only this channel runs the update before checking for a development device.
            AppSession.instance.update()
            app.settings.DeviceInfo.Identity.isDevelopmentDevice()
        } else {
            true
        }

        // On every other channel, crash reporting always starts.
        if (initCrashReport) {
            CrashReport.UserStrategy(application).apply {
                // The model is lowercased with the default locale before it is reported.
                setDeviceModel(Build.MODEL.lowercase(Locale.getDefault()))
                setAppChannel(app.account.ChannelManager.findChannel())
                setAppVersion(app.strings.StringDecoder.decode("",""))
                setAppPackageName(app.strings.StringDecoder.decode("",""))
            }.run {
                CrashReport.setIsDevelopmentDevice(application, false)
                CrashReport.initCrashReport(
                    application,
                    CalteRio.StringLookup.lookup(R.string.A8dddd638Ad),
                    false,
                    this
                )
            }
        }

        // Registered whether or not crash reporting started.
        AdSdk.AdLoader.registry().addListener(AdInitListener())

        app.wechat.login.WechatLoginManager.initialize(
            app.strings.StringDecoder.decode("","")
        )
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances. It starts false and is set
         * only by onReady.
         */
        var initializedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    }

}
