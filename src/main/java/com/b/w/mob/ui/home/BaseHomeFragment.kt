/*
 * Sets up a home screen fragment that, once its views are created, links app-wide bus events to
 * reward dialogs, ad loads and the novice award flow, then picks one startup dialog from the
 * launching intent's extra and the reward state. Subclasses plug in through
 * getWindowFocusListener, onAdsUnavailable, onGuideSkipped and shouldShowBriveLin, which the base
 * calls. A one-second focus poller and onPause both drive the focus listener, and the windowFocus
 * field holds the poller's last reading. onResume posts an EmptyHolderOne event, which the
 * observer registered in initViews turns into a dialog routine.
 */
package com.b.w.mob.ui.home

import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.AdAdapter
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import brivelin.BriveLinDayModes as NoviceAwardManager
import ad.banner.AdContainerView
import ad.banner.showDialog
import ad.banner.RpDialogShower
import NorvoTia.EmptyHolderOne
import NorvoTia.EmptyHolderTwo
import NorvoTia.NoviceManager as TaskState
import guide.SkipListener
import app.bus.NoviceState
import app.model2.RewardPrefs
import strings.StringDecoder
import statusbar.StatusBarHelper as ScreenHelper
import app.reward.task.LocalTaskManager as RewardTaskManager
import app.session.ServerClock as TimeProvider
import app.util.DateUtils as TimeUtils
import app.util.windowFocusFlow as viewEvents
import app.wallet.withdraw.BusKey
import app.wallet.withdraw.FlagData
import app.wallet.withdraw.WalletManager
import com.b.w.mob.ui.brivelin.BriveLinActivity
import com.b.w.mob.ui.brivelin.BriveLinGuide0Dialog
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.DialogCenter
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogReward5RpBinding
import com.b.w.mobile.ui.core.novice.BaseNoviceRewardDialog
import com.b.w.mobile.ui.core.wallet.NewWalletFragment
import com.b.w.mobile.ui.core.wallet.Reward5RpDialog
import repository.WalletRequestedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseHomeFragment<VB: ViewBinding>: BaseFragment<VB>() {

    /**
     * Last focus state the poller acted on. It starts false, so the first focused reading triggers
     * resume().
     */
    private var windowFocus = false

    /**
     * Lazy, so the activity intent is read only once, on first use. requireActivity throws if this
     * is first read while the fragment is detached.
     */
    private val intentExtraLazy = lazy {
        requireActivity().intent.getStringExtra(StringDecoder.decode("", ""))
    }

    /**
     * Returns null when the extra is absent. initViews may read it up to three times and gets the
     * cached value each time.
     */
    fun getIntentExtra(): String? = intentExtraLazy.value

    /** 是否展示新手有奖 **/
    open val shouldShowBriveLin: Boolean
        get() = RewardTaskManager.isReady()

    /**
     * Subclasses must call through, or no observer, startup dialog or focus poller is set up.
     */
    @CallSuper
    override fun initViews() {

        // The collection is tied to the fragment's lifecycle scope. If the activity or its window
        // is null, nothing is collected.
        lifecycleScope.launch {
            val decorView = activity?.window?.decorView
            decorView?.viewEvents()?.collect(WindowFocusCollector(this@BaseHomeFragment))
        }

        // Each observer here is owned by this fragment and delivers only while it is at least
        // STARTED, on the main dispatcher without re-dispatching.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<FlagData>(this, FlagData::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) {
                // 有没有必要在这里await一段时间再开始检测？
                showBriveLin()
            }
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<BusKey>(this, BusKey::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) {
                // Loads ad slot 1020 and passes the result to ShowAdOnLoadA.
                AdLoader.getInstance().loadAd(1020,
                    callback = ShowAdOnLoadA(this@BaseHomeFragment), scope = lifecycleScope)
            }
        // The novice's reward account asks for the wallet: the wallet dialog, whose closing posts the BusKey above.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<WalletRequestedEvent>(this, WalletRequestedEvent::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) {
                NewWalletFragment.newInstance(true).show(childFragmentManager, StringDecoder.decode("", ""))
            }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<NoviceState>(this, NoviceState::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) {
                // Every novice state event loads slot 1020 first, then chooses whether to show the
                // reward dialog.
                AdLoader.getInstance().loadAd(1020,
                    callback = ShowAdOnLoadB(this@BaseHomeFragment), scope = lifecycleScope)

                // In the matching group, the dialog goes only to novices. In any other group, it
                // goes to anyone who has not taken the reward.
                if (DialogCenter.currentGroup()
                    == StringDecoder.decode("", "")) {
                    if (it.isNovice) {
                        val dialog = DialogCenter.createRewardDialog()
                        val manager = childFragmentManager
                        showDialog("", "", manager, "", "", dialog, manager)
                    }
                } else {
                    if (!RewardPrefs.isRewardTaken()) {
                        val dialog = DialogCenter.createRewardDialog()
                        val manager = childFragmentManager
                        showDialog("", "", manager, "", "", dialog, manager)
                    }
                }
            }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<EmptyHolderOne>(this, EmptyHolderOne::class.java.name,
                Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                // launchWhenResumed waits for the resumed state and suspends while paused, so the
                // routine never runs on a paused screen.
                lifecycleScope.launchWhenResumed(RpDialogRoutine(this@BaseHomeFragment))
            }
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<EmptyHolderTwo>(this,
            EmptyHolderTwo::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false) {
            lifecycleScope.launchWhenResumed(DialogAdRoutine(this@BaseHomeFragment))
        }

        // Runs only when the task manager is not ready and the extra is null or empty, since
        // TextUtils.isEmpty treats null as empty.
        if (!RewardTaskManager.isReady() && TextUtils.isEmpty(getIntentExtra())) {
            val dialog = DialogCenter.createRpDialog(
                StringDecoder.decode("", ""),
                RewardTaskManager.isReady())
            val manager = childFragmentManager
            RpDialogShower.show("", "", manager, "", "", dialog, manager)
            AdLoader.getInstance().loadAd(1020,
                callback = object: AdLoadCallback {
                    override fun onAdFailed() {
                    }

                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        // The ad is consumed from slot 1020 at once, but showing it waits until
                        // the fragment is resumed.
                        AdLoader.getInstance().consumeAd(1020)
                        this@BaseHomeFragment.lifecycleScope.launchWhenResumed(
                            AdShowRoutine(adFlyweight, this@BaseHomeFragment))
                    }
                }, scope = lifecycleScope)
        }

        // Only the first matching branch runs, so at most one of these four outcomes happens. For
        // example, an extra equal to either decoded value calls onAdsUnavailable even when
        // shouldShowBriveLin is true.
        if (getIntentExtra()
            == StringDecoder.decode("", "")
            || getIntentExtra()
            == StringDecoder.decode("", "")) {
            onAdsUnavailable()
        } else if (shouldShowBriveLin && !TaskState.isTaskActive()) {
            // A skip listener is passed only when the package name matches. Otherwise null goes
            // in, and onGuideSkipped is never reached from here.
            val skip = if (context?.packageName == StringDecoder.decode("", "")
            ) {
                object: SkipListener {
                    override fun onSkip() {
                        onGuideSkipped()
                    }
                }
            } else {
                null
            }

            lifecycleScope.launchWhenResumed {
                // The binding root is cast to ViewGroup, which throws if a subclass's root view is
                // not one.
                DialogCenter.showNoviceGuide(
                    childFragmentManager, requireActivity(), binding.root as ViewGroup, skip)
            }
        } else if (!RewardPrefs.isRewardTaken() && DialogCenter.currentGroup() == StringDecoder.decode(
                "", "")
        ) {
            val dialog = DialogCenter.createRewardDialog()
            val manager = childFragmentManager
            showDialog("", "", manager, "", "", dialog, manager)
        } else if (RewardTaskManager.getZeroTime()
            == TimeUtils.startOfHour(TimeProvider.now())) {
            // Reached when the zero time equals the start of the current server hour. At 14:37
            // server time, it must equal the 14:00 value.
            val dialog: BaseDialog<DialogReward5RpBinding> = Reward5RpDialog()
            dialog.show(childFragmentManager, StringDecoder.decode("", ""))
        }

        // 每秒检查一次窗口焦点是否变化
        lifecycleScope.launchWhenResumed {
            // The loop is suspended while the fragment is paused and ends when its lifecycle scope
            // is cancelled.
            delay(1000)
            while (true) {
                // A missing activity counts as unfocused.
                val isWindowFocused = activity?.hasWindowFocus() ?: false
                if (windowFocus != isWindowFocused) {
                    if (isWindowFocused) {
                        // 前台了
                        ScreenHelper.update(requireActivity(), true)
                        getWindowFocusListener()?.resume()
                    } else {
                        getWindowFocusListener()?.pause()
                    }
                    // Because the state is stored, a lasting focus loss calls pause() once, not
                    // every second.
                    windowFocus = isWindowFocused
                }
                delay(1000)
            }
        }
    }

    /**
     * When a day mode has been saved, this opens BriveLinActivity. Otherwise it adds the guide
     * dialog to the activity's fragment manager. commitAllowingStateLoss avoids an exception after
     * the state is saved, but the dialog can then be lost on restore.
     */
    fun showBriveLin() {
        if (NoviceAwardManager.isDayModeSaved()) {
            // 拉起新手有奖页面
            requireActivity().startActivity(Intent(context, BriveLinActivity::class.java))
        } else {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(BriveLinGuide0Dialog(),
                    StringDecoder.decode("", ""))
                .commitAllowingStateLoss()
        }
    }

    // 用于感知窗口焦点变化的钩子
    open fun getWindowFocusListener(): AdContainerView? = null

    /**
     * Default no-op, called when the launching extra matches one of the two values checked in
     * initViews.
     */
    open fun onAdsUnavailable() {}

    /**
     * Default no-op, reached only through the skip listener passed to the novice guide.
     */
    open fun onGuideSkipped() {}

    override fun onPause() {
        super.onPause()
        // This pauses the listener without changing windowFocus. After a resume with focus
        // unchanged, the poller sees no difference and does not call resume().
        getWindowFocusListener()?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Only the first true branch runs, so a bound mobile takes precedence over an active task.
        when {
            WalletManager.isBindMobile -> {
                // Posted with zero delay. The EmptyHolderOne observer in initViews then runs
                // RpDialogRoutine once the fragment is resumed.
                ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                    .postEvent(EmptyHolderOne::class.java.name,
                        EmptyHolderOne(), 0L)
            }
            TaskState.isTaskActive() -> {
                // The task dialog is created only if no fragment with this tag exists and the task
                // is ready. showNow commits synchronously, so the lookup just after can find it.
                if (childFragmentManager.findFragmentByTag(StringDecoder.decode(
                        "", "")) == null &&
                    TaskState.isReadyForTask()) {
                    DialogCenter.createTaskDialog()
                        .showNow(childFragmentManager, StringDecoder.decode("", ""))
                }
                val dialog = childFragmentManager.findFragmentByTag(StringDecoder.decode(
                    "", ""))
                // If the tagged fragment is a novice reward dialog, it is told the reward is
                // ready, whether it was just shown or was already there.
                if (dialog != null && dialog is BaseNoviceRewardDialog<*>) {
                    dialog.onRewardReady()
                }
            }
        }
    }
}
