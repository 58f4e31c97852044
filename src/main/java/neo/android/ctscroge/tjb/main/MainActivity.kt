/*
 * Runs the main screen: a tab strip bound to a ViewPager2 that cannot be swiped, whose pages come
 * from the view model, plus routing of navigation events, shortcut callbacks, tab sounds,
 * interstitial ads, a delayed reward dialog and permission results. initView wires the views,
 * starts collecting the page list and then asks the view model to load it, so pagerAdapter.items
 * and viewModel.pages.value are the lists that tab positions index into. A process-wide lifecycle
 * observer and the main-looper handler share the reward flags: scheduleReward posts a message five
 * seconds ahead, and the app going to the background removes it. Several branches depend on
 * AppConfig.isInitEnabled and hasCheckedInit, each checked after AppSession.ensureLoaded.
 */
package neo.android.ctscroge.tjb.main

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import calendar.Calendar
import com.b.w.mob.ui.home.battery.BatteryInfoActivity
import com.b.w.mob.ui.wod.WodActivity
import com.b.w.mob.ui.chargestation.ChargeStationsCollectFragment
import com.b.w.mobile.ui.core.FragmentContainerActivity
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.about.PreventUninstallActivity
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.hundred.HundredCashActivity
import com.b.w.mobile.ui.core.resident.ResidentService
import com.b.w.mobile.ui.core.wallet.RewardDialog
import com.b.w.mobile.ui.core.wallet.WechatRewardActivity
import com.b.w.mobile.ui.flop.FlopActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import lifecycle.ActivityTracker
import CalteRio.FunctionSpec
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.ActivityMainBinding
import neo.android.ctscroge.tjb.databinding.TabMainBinding
import scopes.ScopeUtils
import screen.OrientationHelper
import session.AppSession
import shortcut.ShortcutHelper
import shortcut.ShortcutListener
import sound.SoundPlayer
import strings.StringTable
import app.home.TabAdorn
import tasks.TaskManager
import util.hide
import util.show
import ZenleRel.WebLauncher

/**
 * Implements the tab listener itself, so selection changes arrive in onTabSelected and the other
 * overrides below; the shortcut listener is registered in onCreate.
 */
class MainActivity : BaseActivity(), TabLayout.OnTabSelectedListener, ShortcutListener {

    override val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String = StringTable.decode("", "")

    override fun isPageTrackingEnabled(): Boolean = false
    /**
     * Position of the last selected tab; the mediator uses it to choose which rebuilt tab starts
     * highlighted, and onTabSelected reads the page at this index.
     */
    private var selectedTabIndex = 0
    /**
     * Counts every onTabSelected call and is bumped at its end, even when the config checks fail,
     * so the ad cadence counts all selections.
     */
    private var tabClickCount = 0
    /**
     * Stays true until a due ad can actually be shown, so a slot that is not ready carries the ad
     * over to later selections.
     */
    private var pendingAd = false
    /**
     * Set when a background stop removed a pending reward message; reset only by scheduleReward.
     */
    var rewardCancelledOnStop = false
    /**
     * Set on each return to the foreground after the first resume; nothing in this class clears
     * it.
     */
    var rewardShownOnStart = false
    /**
     * Set by scheduleReward and not reset in this class, so scheduleReward posts at most once per
     * instance.
     */
    var rewardScheduled = false


    override val viewModel: MainActivityViewModel by viewModels()

    val pagerAdapter by lazy {
        MainViewPagerAdapter(this)
    }

    val soundPlayer by lazy {
        SoundPlayer()
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread; any what value other than
     * REWARD_WHAT is ignored.
     */
    val handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == REWARD_WHAT) {
                // The dialog's action launches the reward screen from whichever activity
                // ActivityTracker reports as current, which may not be this one.
                RewardDialog.show(2131492866, 0, com.b.w.mobile.ui.core.R.string.reward_dialog_title, com.b.w.mobile.ui.core.R.string.reward_dialog_button) {
                    @Suppress("DEPRECATION") WechatRewardActivity.launch(
                        ActivityTracker.instance.currentActivity, false, 0, StringTable.decode("", ""), true
                    )
                }
            }
        }
    }

    /**
     * True until the first onResume; lets the process ON_START observer skip the start delivered
     * when it is registered.
     */
    var firstLaunch = true

    /**
     * Held so onDestroy can remove the same observer; the process-wide owner outlives this
     * activity and would otherwise keep it referenced.
     */
    private var processObserver: LifecycleEventObserver? = null

    override fun initView() {
        AppSession.instance.ensureLoaded()
        // TaskManager is queried only when init is enabled, the init check has not happened, and
        // tasks have not started.
        if (AppConfig.isInitEnabled()) {
            AppSession.instance.ensureLoaded()
            if (!AppConfig.hasCheckedInit()) {
                AppSession.instance.ensureLoaded()
                if (!AppConfig.hasStartedTasks()) {
                    TaskManager.instance.isReady()
                }
            }
        }

        OrientationHelper.apply(this, true)

        // 为顶部按钮设置点击事件
        viewBinding.topButton.setOnClickListener {
            WebLauncher.openPage(this)
        }

        viewBinding.tabLayout.addOnTabSelectedListener(this)

        AppSession.instance.ensureLoaded()
        // The normal background is used only when init is enabled and not yet checked; both other
        // cases fall back to the dark one.
        if (AppConfig.isInitEnabled()) {
            AppSession.instance.ensureLoaded()
            if (!AppConfig.hasCheckedInit()) {
                viewBinding.tabLayout.background = AppCompatResources.getDrawable(this, R.drawable.bg_tab_normal)
            } else {
                viewBinding.tabLayout.background = AppCompatResources.getDrawable(this, R.drawable.bg_tab_dark)
            }
        } else {
            viewBinding.tabLayout.background = AppCompatResources.getDrawable(this, R.drawable.bg_tab_dark)
        }

        // 设置ViewPager
        viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.viewPager.isUserInputEnabled = false // 禁用滑动切换
        viewBinding.viewPager.offscreenPageLimit = 5     // 设置预加载页数
        // autoRefresh is true, so each notifyDataSetChanged from the page collector removes and
        // recreates the tabs and runs this callback for every position; smooth scrolling is off.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, true, false) { tab, position ->
            if (tab.customView == null) {
                // Inflated only when the tab has none yet, so updateTabView can always bind
                // TabMainBinding to the custom view.
                tab.customView = TabMainBinding.inflate(layoutInflater, null, false).root
            }
            // Uses selectedTabIndex so a rebuilt strip keeps the last chosen tab highlighted.
            updateTabView(tab, position == selectedTabIndex, position)
        }.attach()

        // 加载主页面页签列表数据
        lifecycleScope.launchWhenCreated {
            // Each emission replaces the adapter list whole; through the mediator's autoRefresh
            // this also rebuilds the tabs.
            viewModel.pages.collect { pages ->
                pagerAdapter.items = pages
                pagerAdapter.notifyDataSetChanged()
            }
        }
        // Called after the collector is launched, so the loaded list reaches the adapter through
        // that collector.
        viewModel.loadTabs()

        // 监听页面跳转消息
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            FunctionSpec::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: FunctionSpec ->
            val index = pagerAdapter.items.indexOfFirst { page -> page.functionName == event.functionName }
            // Delivered only while at least STARTED, on Main.immediate; a function name found
            // among the current pages switches to that page, e.g. with pages [a, b, c] an event
            // for b selects index 1.
            if (index != -1) {
                viewBinding.viewPager.setCurrentItem(index, false)
            } else {
                // Names not among the pages open a separate screen; a name matching no branch is
                // dropped.
                when (event.functionName) {
                    StringTable.decode("", "") -> startActivity(Intent(this@MainActivity, BatteryInfoActivity::class.java))
                    StringTable.decode("", "") -> startActivity(Intent(this@MainActivity, FlopActivity::class.java))
                    StringTable.decode("", "") -> HundredCashActivity.launchFrom(this@MainActivity)
                    StringTable.decode("", "") -> startActivity(Intent(this@MainActivity, WodActivity::class.java))
                    // the station list has no activity of its own: the fragment host shows it
                    StringTable.decode("", "") -> FragmentContainerActivity.start(this@MainActivity, ChargeStationsCollectFragment::class.java, StringTable.decode("", ""))
                }
            }
        }

        // Static weak reference lets other code reach this activity without keeping it alive;
        // cleared in onDestroy.
        activityRef = WeakReference(this)

        observeProcessLifecycle()
    }

    /**
     * A null or unmatched identifier does nothing; each branch logs and tracks, and the third
     * opens the same page as the top button.
     */
    override fun onShortcutSelected(identify: String?) {
        when (identify) {
            StringTable.decode("", "") -> {
                AnalyticsTracker.trackEvent(StringTable.decode("", ""))
                Logger.instance.forTag(StringTable.decode("", "")).info(StringTable.decode("", ""))
            }
            StringTable.decode("", "") -> {
                Logger.instance.forTag(StringTable.decode("", "")).info(StringTable.decode("", ""))
                AnalyticsTracker.trackEvent(StringTable.decode("", ""))
                startActivity(
                    Intent(this, PreventUninstallActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            StringTable.decode("", "") -> {
                Logger.instance.forTag(StringTable.decode("", "")).info(StringTable.decode("", ""))
                AnalyticsTracker.trackEvent(StringTable.decode("", ""))
                WebLauncher.openPage(this)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab leaves selectedTabIndex unchanged, so the sound and ad logic below act on the
        // previous index.
        if (null != tab) {
            selectedTabIndex = tab.position
            updateTabView(tab, true, tab.position)
        }

        // Index must be valid in pages.value, which is the same flow that fills the adapter, so
        // positions line up.
        val tabKey = viewModel.pages.value[selectedTabIndex].functionName
        when (tabKey) {
            StringTable.decode("", "") -> soundPlayer.play(com.b.w.mobile.ui.core.R.raw.sound_tab_1, 0)
            StringTable.decode("", "") -> soundPlayer.play(com.b.w.mobile.ui.core.R.raw.sound_tab_2, 0)
            StringTable.decode("", "") -> soundPlayer.play(com.b.w.mobile.ui.core.R.raw.sound_tab_3, 0)
        }

        AppSession.instance.ensureLoaded()
        if (AppConfig.isInitEnabled()) {
            AppSession.instance.ensureLoaded()
            if (!AppConfig.hasCheckedInit()) {
                // Traced by tabClickCount before the increment: 0 and 1 preload, 2 marks an ad
                // due, 3 preloads, 4 marks one due, so from the third selection every other one
                // asks for an ad.
                if (tabClickCount != 0 && tabClickCount % 2 == 0) {
                    pendingAd = true
                } else {
                    if (!TaskManager.instance.isReady()) {
                        AdLoader.getInstance().preloadAd(1020)
                    }
                }

                // Checked right after being set, so a due ad is tried on the same selection, and a
                // leftover flag is retried on later selections too.
                if (pendingAd) {
                    // 判断广告是否可以展示
                    if (AdLoader.getInstance().canShowSlotSize(1020, 0, 0)) {
                        // Cleared before loading, so a failed load (onAdFailed does nothing) is
                        // not retried by this flag.
                        pendingAd = false
                        // Loaded in lifecycleScope so the load is tied to this activity; a loaded
                        // ad is shown inside mainLayout.
                        AdLoader.getInstance().loadAd(1020, callback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdAdapter) {
                                adFlyweight.show(this@MainActivity, viewBinding.mainLayout, null)
                            }

                            override fun onAdFailed() {
                            }
                        }, scope = lifecycleScope)
                    }
                }
            }
        }

        tabClickCount++
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (null != tab) {
            updateTabView(tab, false, tab.position)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (null != tab) {
            updateTabView(tab, true, tab.position)
        }
    }

    /**
     * Disables clipping on the tab view's parent and grandparent so content such as the adorn
     * image can draw past the tab bounds; requires the custom view to be attached.
     */
    fun updateTabView(tab: TabLayout.Tab, selected: Boolean, position: Int) {
        Logger.instance.debug(StringTable.decode("", "") + position + StringTable.decode("", "") + selected)
        tab.customView?.apply {
            (parent as ViewGroup).clipChildren = false
            (parent as ViewGroup).clipToPadding = false
            ((parent as ViewGroup).parent as ViewGroup?)?.clipChildren = false
            ((parent as ViewGroup).parent as ViewGroup?)?.clipToPadding = false
            // position must index pages.value, the same list that built the tabs.
            val page = viewModel.pages.value[position]
            TabMainBinding.bind(this).tabItemText.run {
                setText(page.tabTextResId)
                setTextColor(resources.getColor(if (selected) R.color.tab_text_selected else R.color.tab_text_normal))
            }
            TabMainBinding.bind(this).tabItemImage.run {
                setImageResource(if (selected) page.tabSelectedIconResId else page.tabNormalIconResId)
            }
            TabMainBinding.bind(this).adornImage.run {
                // NORMAL hides the badge; HOT and NEW set their drawables, and any other value
                // shows the view with whatever image it already had.
                if (page.tabAdorn == TabAdorn.NORMAL) {
                    hide()
                } else {
                    show()
                    when (page.tabAdorn) {
                        TabAdorn.HOT -> setImageResource(R.drawable.bg_text_hot)
                        TabAdorn.NEW -> setImageResource(R.drawable.bg_text_new)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Meant to be called once per instance, from initView, since processObserver keeps only the
     * latest observer; on registration the observer also receives the process's current events,
     * while firstLaunch is still true.
     */
    fun observeProcessLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    // The process stops only when the whole app goes to the background; a pending
                    // reward is then dropped and recorded as cancelled.
                    if (handler.hasMessages(REWARD_WHAT)) {
                        rewardCancelledOnStop = true
                        handler.removeMessages(REWARD_WHAT)
                    }
                }
                Lifecycle.Event.ON_START -> {
                    if (!firstLaunch) {
                        rewardShownOnStart = true
                    }
                }
                else -> {
                }
            }
        }.also { processObserver = it })
    }

    fun scheduleReward() {
        // Example: a call at 0 s posts for 5 s, a call at 2 s is a no-op, and backgrounding at 3 s
        // removes the message; later calls stay no-ops because rewardScheduled remains true.
        if (!handler.hasMessages(REWARD_WHAT) && !rewardScheduled) {
            rewardCancelledOnStop = false
            rewardScheduled = true
            handler.sendEmptyMessageDelayed(REWARD_WHAT, 5000)
        }
    }

    override fun onBackPressed() {
        // Back from any page but the first returns to page 0 without animation instead of leaving.
        if (viewBinding.viewPager.currentItem != 0) {
            viewBinding.viewPager.setCurrentItem(0, false)
        } else {
            AppSession.instance.ensureLoaded()
            if (AppConfig.isInitEnabled()) {
                AppSession.instance.ensureLoaded()
                if (!AppConfig.hasCheckedInit()) {
                    val dialog = QuitHintDialog()
                    dialog.show(supportFragmentManager, StringTable.decode("", ""))
                    // Returning skips super, so the activity stays while the quit hint is shown.
                    return
                }
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShortcutHelper.getInstance().setListener(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Proceeds whenever calendar access is held, whatever grantResults says; the work runs on
        // IO in a scope from the process lifecycle owner rather than this activity's
        // lifecycleScope.
        if (requestCode == 12345 && Calendar.hasCalendarAccess(this)) {
            AnalyticsTracker.reportEvent(StringTable.decode("", ""))
            val owner = ProcessLifecycleOwner.get()
            ScopeUtils.lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                Calendar.addWeeklyEvents(this@MainActivity, true)
            }
        }
        // An empty result array, as from a cancelled request, is skipped; only the first
        // permission's result is used.
        if (requestCode == 111 && grantResults.isNotEmpty()) {
            AnalyticsTracker.trackEvent(StringTable.decode("", "") + grantResults[0])
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val residentIntent = Intent(this, ResidentService::class.java)
                // From Android O a background-started service must go through
                // startForegroundService and then call startForeground itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AnalyticsTracker.trackEvent(getPageName() + StringTable.decode("", ""))
                    startForegroundService(residentIntent)
                } else {
                    AnalyticsTracker.trackEvent(getPageName() + StringTable.decode("", ""))
                    startService(residentIntent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (firstLaunch) {
            // Cleared after the observer's initial ON_START, so only later foreground returns set
            // rewardShownOnStart.
            firstLaunch = false
        }

        Logger.instance.forTag(StringTable.decode("", "")).info(StringTable.decode("", ""))
        ShortcutHelper.getInstance().hasLaunchShortcut()
    }

    override fun onStart() {
        super.onStart()
        Logger.instance.forTag(StringTable.decode("", "")).info(StringTable.decode("", ""))
    }

    override fun onStop() {
        super.onStop()
        Logger.instance.forTag(StringTable.decode("", "")).info(StringTable.decode("", ""))
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the screen leaves the foreground; the player itself is released
        // only in onDestroy.
        soundPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.release()
        // Clears the static reference so other code stops reaching a destroyed activity.
        activityRef?.clear()
        activityRef = null
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
    }

    companion object {
        /**
         * Message code shared by the handler, scheduleReward and the process observer.
         */
        const val REWARD_WHAT = 1
        var activityRef: WeakReference<MainActivity>? = null
    }
}
