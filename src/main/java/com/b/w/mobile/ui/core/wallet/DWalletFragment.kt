/*
 * Runs a full-screen wallet dialog that shows the coin balance, a list of withdrawal tiers read
 * from WithdrawItemDB and an optional progress panel, and drives the withdrawal flow. Tapping a
 * tier reaches onWithdrawItem through the adapter, which refreshes the tip text. The withdraw
 * button goes through onLuckyDrawClick, which chooses among the WeChat authorization dialog, the
 * zero-withdraw check, the withdraw ad dialog and a rewarded ad. handleWithdraw shows a wait
 * dialog; when it is dismissed, an ad on slot 2000 is loaded, and its reported impression calls
 * WalletManager.withdraw, whose result lands in WithdrawResultHandler. All paths share
 * WalletManager's coin and ad-count flows, the adapter's selection fields and events posted on the
 * application-scope FlowBusCore.
 */
package com.b.w.mobile.ui.core.wallet

import app.ads.AdAdapter as AdFlyweight
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.util.text.MessageDispatcher
import app.reward.task.LocalTaskManager as ConfigManager
import CalteRio.ActivityBinder
import log.CLog
import sound.SoundPlayer as RawMediaPlayer
import event.RewardEvent
import scope.OwnerScopes
import EvriVex.Navigator
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.itemToJson
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WalletWidgetProvider
import app.wallet.withdraw.WithdrawItemData
import app.wallet.withdraw.WalletItem as ZeroWithdrawData
import strings.StringTable
import uiutil.AnalyticsEvents
import utils.ViewUtils
import app.wallet.withdraw.WithdrawListener as WithdrawItemListener
import user.UserInfoHolder as WithdrawState
import app.wechat.login.AuthResult as WithdrawResultEvent
import app.wechat.login.WechatLoginManager as WechatLoginHandler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWalletDBinding
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AdRecord as AdTaskParams
import user.UserInfoHolder
import app.ads.AdAdapter
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import app.error.ApiError
import reward.RewardTaskManager
import events.AnalyticsEvents as AnalyticsEventsD
import logging.AnalyticsLogger
import app.wallet.withdraw.FlowEvent
import app.wechat.login.WechatLoginManager
import com.b.w.mobile.ui.core.createRpDialog
import com.b.w.mobile.ui.core.dialog.AllWithDrawRemindDialog
import com.b.w.mobile.ui.core.dialog.loading.RemittingDialog as AllWithDrawRemitDialog
import display.DisplayUtil
import record.AdRecord
import ad.banner.RpDialogShower as BannerAdManager
import app.ads.ArgValidator
import task.TaskManager
import app.task.reward.TaskPositionReward as RewardData
import app.util.NumberFormatter
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.WithdrawResultCallback
import app.wechat.login.WechatLoginManager as WechatLogin
import com.b.w.mobile.ui.core.DialogFactory

/**
 * 提现弹窗页面
 */
class DWalletFragment : BaseDialog<FragmentWalletDBinding>() ,
    Navigator, WithdrawItemListener{

    /**
     * One lazily created loading dialog is reused. loadRewardAd's failure path,
     * AdShowListener.onAdShown and dismissAdLoadingDialog all dismiss this same instance.
     */
    val loadingDialog by lazy { NoviceAdLoadingDialog() }
    /**
     * Built lazily with requireActivity(), so it must first be touched only while the fragment is
     * attached. The fragment is passed in as the WithdrawItemListener, so tier taps come back to
     * onWithdrawItem.
     */
    val adapter by lazy { DWalletListAdapter(requireActivity(), this) }
    /**
     * Alias used by the nested listener classes, which read selectedPosition and items through it.
     */
    val listAdapter get() = adapter

    /**
     * dismissAllowingStateLoss lets ad callbacks close the dialog even after the host has saved
     * its state, where a plain dismiss would throw.
     */
    fun dismissAdLoadingDialog() = loadingDialog.dismissAllowingStateLoss()

    /** 桌面小组件管理器 */
    var appWidgetManager: AppWidgetManager? = null

    /**
     * Steps run in order: click listeners, event and flow subscriptions, list binding, then either
     * the pending ad dialog or a delayed ad load, then the first progress refresh.
     */
    override fun initViews() {
        appWidgetManager = AppWidgetManager.getInstance(requireActivity())
        // 监听广告容器的布局变化
        lifecycleScope.launch {
            // The collect body is empty, so this only keeps the layout flow collected for the
            // lifetime of lifecycleScope. It is skipped if adContainer or the flow is null.
            binding.adContainer?.let { ViewUtils.layoutFlow(it)?.collect { } }
        }
        // Warms slot 2000 so the later loadAd(2000) calls in showWithdrawAd, onLuckyDrawClick and
        // handleWithdraw can be served quickly.
        AdLoader.getInstance().preload(2000)
        binding.ivClose.setOnClickListener { view -> onCloseClick(view) }
        binding.tvRule.setOnClickListener { view -> onRuleClick(view) }
        binding.tvRecord.setOnClickListener { view -> onRecordClick(view) }

        // 订阅提现结果事件
        val flowBus = ApplicationScopeViewModelProvider[FlowBusCore::class.java]
        // Listens for WithdrawResultEvent, keyed by its class name, from CREATED onward on the
        // main dispatcher. Each event is handed to WechatLoginHandler.handle with the host cast to
        // BaseActivity, and the list is redrawn when that completes.
        flowBus.observeEvent<WithdrawResultEvent>(
            this,
            WithdrawResultEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event ->
            WechatLoginHandler.handle((requireActivity() as BaseActivity), event){
                adapter.notifyDataSetChanged()
            }
        }

        // 订阅金币变化
        lifecycleScope.launchWhenCreated {
            // Balance shown is coins divided by the configured coin rate, e.g. 1500 coins at a
            // rate of 10000 gives 0.15. Emissions are ignored while the fragment is not visible.
            WalletManager.coinFlow.collect { coins ->
                if (this@DWalletFragment.isVisible) {
                    binding.tvBalance.text =
                        (coins.toFloat() / ConfigManager.getConfig().getCoinRate()).toString()
                }
            }
        }
        // Sets the balance once right away, because the collector above does not write while the
        // fragment is not yet visible.
        binding.tvBalance.text =
            (WalletManager.coinFlow.value.toFloat() / ConfigManager.getConfig().getCoinRate()).toString()

        // 订阅提现列表数据
        lifecycleScope.launchWhenCreated {
            // The DAO flow re-emits the full tier list on each database change, and
            // DWalletFragmentWithdrawListCollector feeds it to this fragment.
            WithdrawItemDB.withdrawItemDao().getAll().collect(DWalletFragmentWithdrawListCollector(this@DWalletFragment))
        }
        binding.rvWithdraw.adapter = adapter
        val dividerSpace =
            resources.getDimension(R.dimen.withdraw_item_spacing).toInt()
        // Uses the same withdraw_item_spacing dimension, converted to pixels, for both spacing
        // arguments of the decoration.
        binding.rvWithdraw.addItemDecoration(SpacingItemDecoration(2, dividerSpace, dividerSpace, false))
        binding.btnWithdraw.setOnClickListener { view -> onLuckyDrawClick(view) }
        // 有待弹出标记时直接显示提现广告弹窗，否则延迟 2 秒加载激励广告
        if (WalletManager.pendingWithdrawAdDialog) {
            showWithdrawAdDialog()
            WalletManager.pendingWithdrawAdDialog = false
        }else{
            lifecycleScope.launch {
                delay(2000)
                loadRewardAd(false)
            }
        }

        // 更新进度显示
        updateProgress()
        // 订阅奖励事件
        val flowBus_ = ApplicationScopeViewModelProvider[FlowBusCore::class.java]
        // Each RewardEvent received from STARTED onward re-runs updateProgress in a new coroutine
        // on lifecycleScope.
        flowBus_.observeEvent<RewardEvent>(
            this,
            RewardEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _ ->
            lifecycleScope.launch {
                // 更新进度显示
                updateProgress()
            }
        }
    }

    /**
     * 请求将桌面小组件固定到桌面
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun requestPinWidget() {
        // The request is made only when a manager exists and the launcher supports pin requests.
        // rewardWidgetPinned is called right after the request is issued, without waiting for the
        // user's answer.
        val provider = ComponentName(requireActivity(), WalletWidgetProvider::class.java)
        val manager = appWidgetManager
        if (manager != null && manager.isRequestPinAppWidgetSupported) {
            AppWidgetManager.getInstance(requireActivity()).requestPinAppWidget(provider, null, null)
            WalletManager.rewardWidgetPinned()
        }
    }
    fun animateCoins(coinNum: Int){
        // Delays grow with the index and add up, so for coinNum = 3 the text is written at about
        // 0, 40 and 120 ms. Each write shows the current coinFlow value rather than a stepped
        // count, and the loop suspends while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            // 逐步刷新金币余额显示
            repeat(coinNum) { index ->
                delay((index * 40L))
                binding.tvBalance.text =
                    (WalletManager.coinFlow.value.toFloat() / ConfigManager.getConfig().getCoinRate()).toString()
            }
        }
    }
    /** 更新进度条和提现次数显示 */
    fun updateProgress() {
        // When the panel is enabled, the bar's max is fixed at 7 and both bar and label show
        // WithdrawState.getProgressCount(). For example, a count of 3 fills 3/7 and shows "3".
        // When disabled, the whole panel is gone.
        if(WalletManager.isProgressPanelEnabled()){
            ViewUtils.visible(binding.layoutProgress)
            val progressBar = binding.progressBar
            progressBar.max = 7
            progressBar.progress = WithdrawState.getProgressCount()
            binding.tvProgress.text = WithdrawState.getProgressCount().toString()
            binding.btnInvite.setOnClickListener { view -> onInviteClick(view) }
        }else{
            ViewUtils.gone(binding.layoutProgress)
        }
    }

    /** 显示带进度条的广告弹窗 */
    fun showWithdrawAdDialog() {
        // Opens the withdraw ad progress dialog. Its item callback repeats the zero-withdraw
        // eligibility check, and its dismissal refreshes the progress panel.
        val manager = WalletManager

        // The intro sound plays only while shouldPlayWithdrawIntro allows it. Marking it right
        // away stops it from replaying on the next open.
        if (manager.shouldPlayWithdrawIntro()) {
            RawMediaPlayer.play(R.raw.withdraw_intro)
            manager.markWithdrawIntroPlayed()
        }
        val dialog = DefaultWithdrawAdProgressDialog()
        val bundle = Bundle()
        // The zero-withdraw item is passed as JSON. If getZeroWithdraw() is null, the safe call
        // yields null and toString() stores the text "null".
        bundle.putString(
            StringTable.decode("", ""),
            manager.getZeroWithdraw()?.let { itemToJson(it) }.toString()
        )
        dialog.arguments = bundle
        dialog.walletItemListener = object : WalletItemListener {
            override fun onWalletItem(walletItemData: ZeroWithdrawData?) {
                // 检查0元提现是否满足条件
                val mgr = WalletManager
                // All three must hold: watched ads ≥ requiredAdCount, remainingTimes > 0 (a null
                // item counts as 0), and rule.enabled. For example, 4 watched of 5 required fails,
                // so the lucky draw dialog opens instead.
                val isAllow = mgr.getZeroWithdraw()?.let { WalletManager.watchedAdCountFlow.value >= it.requiredAdCount } == true &&
                    (mgr.getZeroWithdraw()?.remainingTimes ?: 0) > 0 &&
                    mgr.getZeroWithdraw()?.rule?.enabled == true

                if (isAllow) {
                    handleWithdraw()
                } else {
                    // Uses the adapter's selectedIndex, or the first item when nothing is selected
                    // (-1).
                    LuckyDrawDialog.show(
                        dialog.childFragmentManager,
                        adapter.items[if(adapter.selectedIndex!=-1)adapter.selectedIndex else 0]
                    )
                }
            }
        }
        // Closing the ad dialog dismisses it with state loss allowed and then redraws the progress
        // panel, so progress earned inside it shows up.
        dialog.dismissListener = object : ActivityBinder {
            override fun bind(activity: FragmentActivity) {
                dialog.dismissAllowingStateLoss()
                updateProgress()
            }
        }
        dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
    }

    /** 显示提现广告 */
    fun loadRewardAd(isOpenxt:Boolean) {
        // Loads slot 1020. On success it preloads the next 1020 ad before showing this one, and
        // passes isOpenxt on to AdShowListener, which decides whether a reported impression opens
        // the ad dialog. On failure only the loading dialog is closed.
        AdLoader.getInstance().loadAd(
            1020,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    // 加载成功，预加载下一条并播放广告
                    AdLoader.getInstance().preload(1020)
                    adFlyweight.show(
                        requireActivity(),
                        binding.adContainer,
                        AdShowListener(this@DWalletFragment, isOpenxt))
                }

                override fun onAdFailed() {
                    loadingDialog.dismissAllowingStateLoss()
                }
            }, lifecycleScope = lifecycleScope
        )
    }
    fun showWithdrawAd() {
        // Shows the loading dialog, then loads slot 2000. callActivityAction1 runs on both the
        // loaded and failed paths before the ad is shown or the failure message is sent.
        // RewardAdListener handles the rewarded result.
        CLog.i(StringTable.decode("", ""))
        showLoadingDialog()
        AdLoader.getInstance().loadAd(
            2000,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    // 加载成功，关闭 Loading 并播放广告
                    val activity = requireActivity()
                    callActivityAction1()
                    adFlyweight.show(
                        activity,
                        binding.adContainer,
                        RewardAdListener(this@DWalletFragment, activity))
                }

                override fun onAdFailed() {
                    callActivityAction1()
                    MessageDispatcher.dispatch(
                        "",
                        "",
                        AnalyticsEvents.DEFAULT
                    )

                }
            },
            lifecycleScope = lifecycleScope
        )
    }

    /**
     * Page name reported for this dialog comes from StringTable.
     */
    override fun getPageName(): String = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletDBinding =
        FragmentWalletDBinding.inflate(inflater, container, false)

    /**
     * Both Navigator callbacks delegate to callActivityAction2; openSettings also sends a message
     * through MessageDispatcher.
     */
    override fun getPureShowAd() {
        callActivityAction2()
    }
    override fun openSettings() {
        callActivityAction2()
        MessageDispatcher.dispatch("","",AnalyticsEvents.DEFAULT)
    }
    override fun showDialog() {

    }

    override fun onItemsReset() {

    }

    /** 选中提现档位 */
    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        // A tier is ready when the balance reaches coinThreshold and withdrawConfig is non-null.
        // Otherwise the tip shows the shortfall divided by 100, e.g. threshold 3000 with 1250
        // coins shows 17.5.
        val mgr = WalletManager
        if (mgr.coinFlow.value>=withdrawItemData.coinThreshold&&withdrawItemData.withdrawConfig!=null) {
            binding.ivWithdrawTip.setImageResource(R.drawable.bg_withdraw_tip_ready)
            binding.tvWithdrawTip.text = StringTable.decode("", "")
            binding.tvWithdrawTip.setTextColor(Color.parseColor(StringTable.decode("", "")))
        }else {
            binding.ivWithdrawTip.setImageResource(R.drawable.bg_withdraw_tip_pending)
            binding.tvWithdrawTip.setTextColor(Color.parseColor(StringTable.decode("", "")))
            binding.tvWithdrawTip.text = "${StringTable.decode("", "")}${(withdrawItemData.coinThreshold - mgr.coinFlow.value) / 100f}"
        }
        // Redraws the list so the new selection is rendered, then shows the tip row and switches
        // the withdraw button to its active image.
        adapter.notifyDataSetChanged()
        ViewUtils.visible(binding.layoutWithdrawTip)
        binding.btnWithdraw.setImageResource(R.drawable.btn_withdraw_active)
    }

    private fun onCloseClick(view: View) {
        // Closing allows state loss, so a tap after state saving does not throw.
        dismissAllowingStateLoss()
    }

    /** 提现规则按钮 */
    private fun onRuleClick(view: View) {
        // Opens the rule page in WebActivity with a URL taken from StringTable.
        WebActivity.start(
            requireActivity(),
            StringTable.decode("", "")
        )
    }

    /** 提现记录按钮 */
    private fun onRecordClick(view: View) {
        startActivity(Intent(requireActivity(), WithdrawRecordActivity::class.java))
    }

    private fun onInviteClick(view: View) {
        // The coroutine runs on a scope tied to ProcessLifecycleOwner, not to this fragment. It
        // starts on IO and switches to Main because updateProgress touches views.
        val owner = ProcessLifecycleOwner.get()
        OwnerScopes.scopeOf("", "", owner, owner).launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                updateProgress()
            }
        }
    }

    /** 提现按钮 */
    private fun onLuckyDrawClick(view: View) {
        // With no selection (-1), only a message is sent. If WeChat authorization is needed, the
        // empower dialog comes first, and its dismissal may show the retention dialog. Otherwise
        // the selected item is taken only when its index is below items.size.
        val mgr = WalletManager
        if (adapter.selectedIndex !=-1) {
            if(mgr.needsWechatEmpower()){
                // 需要微信授权时先显示授权弹窗
                RawMediaPlayer.play(R.raw.wechat_empower_tip)
                // Marking the prompt as shown after display means the next tap skips this branch
                // while needsWechatEmpower reports false.
                val dialog = WechatEmpowerDialog()
                dialog.setEmpowerListener(EmpowerDialogListener(dialog))
                dialog.dismissListener = WechatLoginBinder(dialog, this)
                dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
                mgr.markWechatEmpowerShown()
            }else{
                val item = if (adapter.selectedIndex < adapter.items.size) {
                    adapter.items[adapter.selectedIndex ]
                } else {
                    null
                }
                if (item != null) {
                    // Lucky-draw and newcomer tiers need an ad progress of at least 5 before the
                    // zero-withdraw check runs. For example, a progress of 3 opens the withdraw ad
                    // dialog instead.
                    if (item.isLuckyDraw || item.isNewcomer) {
                        // 特殊档位：检查 0 元提现
                        val adProgress = WalletManager.getAdProgress()
                        if(adProgress>=5){
                            val isAllow = mgr.getZeroWithdraw()?.let { WalletManager.watchedAdCountFlow.value >= it.requiredAdCount } == true &&
                                (mgr.getZeroWithdraw()?.remainingTimes ?: 0) > 0 &&
                                mgr.getZeroWithdraw()?.rule?.enabled == true
                            if (isAllow) {
                                handleWithdraw()
                            }else{
                                LuckyDrawDialog.show(requireActivity().supportFragmentManager, adapter.items[adapter.selectedIndex])
                            }
                        }else{
                            showWithdrawAdDialog()
                        }
                    } else {
                        // 普通档位：金币足够直接提现，否则先看广告
                        val coinNum =  WalletManager.coinFlow.value
                        // Normal tiers withdraw directly when coins cover coinThreshold and a
                        // config exists. Otherwise a slot 2000 rewarded ad is shown, and
                        // RewardAdListener handles its result.
                        if (coinNum >= item.coinThreshold && item.withdrawConfig != null) {
                            handleWithdraw()
                        }else{
                            showLoadingDialog()
                            AdLoader.getInstance().loadAd(
                                2000,
                                callback = object : AdLoadCallback {
                                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                        // 加载成功，关闭 Loading 并播放广告
                                        callActivityAction1()
                                        adFlyweight.show(requireActivity(), binding.adContainer, RewardAdListener(this@DWalletFragment, requireActivity()))
                                    }

                                    override fun onAdFailed() {
                                        callActivityAction1()
                                    }
                                },
                                lifecycleScope = lifecycleScope
                            )
                        }
                    }
                }
            }
        } else {
            MessageDispatcher.dispatch(
                "",
                "",
                AnalyticsEvents.DEFAULT
            )
        }
    }

    /**
     * When WeChat is authorized, it shows a message and the wait dialog. Only the wait dialog's
     * dismissal triggers the slot 2000 load, and that ad's reported impression performs the
     * withdrawal. When not authorized, only the empower dialog opens, with no dismiss listener.
     */
    fun handleWithdraw() {

        CLog.i(StringTable.decode("", ""))
        if(WithdrawState.isWechatAuthorized()){
            showMessage(StringTable.decode("", ""))
            val listener = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    CLog.d(StringTable.decode("", ""))
                    AdLoader.getInstance().loadAd(
                        2000,
                        callback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                // 加载成功后播放广告
                                val activity = requireActivity()
                                adFlyweight.show(
                                    activity,
                                    binding.adContainer,
                                    WithdrawAdListener(this@DWalletFragment)
                                )

                            }

                            // A failed load here has an empty handler, so the withdrawal does not
                            // proceed and nothing is shown.
                            override fun onAdFailed() {
                            }
                        },
                        lifecycleScope = lifecycleScope
                    )
                }
            }
            val dialog = WithdrawWaitDialog()
            dialog.dismissListener = listener
            dialog.show(requireActivity().supportFragmentManager,StringTable.decode("", ""))
            // Preloading right after the wait dialog opens gives the ad time to load before the
            // dialog is dismissed.
            AdLoader.getInstance().preload(2000)
        } else {
            val dialog = WechatEmpowerDialog()
            dialog.setEmpowerListener(EmpowerDialogListener(dialog))
            dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
        }
    }

    /**
     * No dim and match-parent width and height make the dialog cover the whole screen without
     * darkening.
     */
    override fun getDimAmount() = 0f
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    private fun showCoinDialog(coinNum: Int) {
        // The dialog is built from the coin count through the createRpDialog extension on Int.
        val dialog = coinNum.createRpDialog()

        dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
    }

    /**
     * Users under 7 days get the reminder dialog, whose dismissal requests a widget pin unless the
     * notice was already shown. From 7 days, empowered users get the remitting dialog and others
     * get an empower dialog with its own inline listener.
     */
    private fun showWithdrawDialog() {
        // 不满 7 天
        if (UserInfoHolder.getDays() < 7) {
            val dialog = AllWithDrawRemindDialog().apply {
                dismissListener = object : ActivityBinder {
                    @RequiresApi(26)
                    override fun bind(activity: FragmentActivity) {
                        if (!WalletManager.isNoticeShown()) {
                            requestPinWidget()
                        }
                    }
                }
            }
            dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
        } else {
            if (UserInfoHolder.isEmpowered()) {
                val dialog = AllWithDrawRemitDialog()
                dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
            } else {
                val empowerDialog = WechatEmpowerDialog()

                // The inline listener tracks the tap, sends the WeChat auth request through the
                // dialog's host cast to BaseActivity, and dismisses the dialog.
                empowerDialog.setEmpowerListener(object : WechatEmpowerDialog.OnEmpowerListener {
                    override fun onEmpower() {
                        AnalyticsTracker.trackEvent(StringTable.decode("", ""))
                        WechatLoginManager.sendAuthRequest(empowerDialog.requireActivity() as BaseActivity)
                        empowerDialog.dismissAllowingStateLoss()
                    }

                    override fun cancel() {
                        empowerDialog.dismissAllowingStateLoss()
                    }
                })
                empowerDialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
            }
        }
    }

    /**
     * Unlike the lazy loadingDialog, each invoke() returns a new dialog instance.
     */
    object NoviceAdLoadingDialogFactory : Function0<NoviceAdLoadingDialog> {
        override fun invoke(): NoviceAdLoadingDialog {
            return NoviceAdLoadingDialog()
        }
    }

    /**
     * On load, it closes the fragment's loading dialog and shows the ad into adContainer. A
     * reported impression closes the loading dialog, shows a message, starts a reward task with
     * the impression data and posts a FlowEvent. A failed load logs AD_FAILED and closes the
     * loading dialog.
     */
    class AdLoadListener(private val fragment: DWalletFragment) : AdLoadCallback {

        override fun onAdLoaded(adFlyweight: AdAdapter) {

            fragment.dismissAdLoadingDialog()

            adFlyweight.show(
                fragment.requireActivity(),
                fragment.binding.adContainer,
                object : AdShowCallback {
                    /*
                     * 错误上报
                     */
                    override fun onAdShowFailed(adError: ApiError) {
                        AnalyticsLogger.ui("", "", AnalyticsEventsD.AD_FAILED)
                    }

                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        fragment.dismissAdLoadingDialog()
                        fragment.showMessage(StringTable.decode("", ""))
                        RewardTaskManager.startTask(
                            StringTable.decode("", ""),
                            AdTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
                        )
                        // Posts the event on the application-wide flow bus, keyed by its class name
                        val event = FlowEvent()
                        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                        // A delay of 0 posts the event immediately on the key FlowEvent's class
                        // name.
                        core.postEvent(FlowEvent::class.java.name, event, 0L)
                    }

                    override fun onAdShown() {
                    }

                    override fun onAdClosed() {
                    }
                },
            )
        }

        override fun onAdFailed() {
            AnalyticsLogger.ui("", "", AnalyticsEventsD.AD_FAILED)
            fragment.dismissAdLoadingDialog()
        }
    }

    /**
     * Confirm starts the rewarded withdraw ad through showWithdrawAd before dismissing. Cancel
     * marks the withdrawal as pending in WalletManager and redraws progress.
     */
    class RetentionDialogListener(
        private val fragment: DWalletFragment,
        private val dialog: WechatLoginRetentionDialog
    ) :
        WechatLoginRetentionDialog.OptListener {
        override fun confirm() {
            fragment.showWithdrawAd()
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            WalletManager.markPending()
            fragment.updateProgress()
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * When the rewarded ad appears, a banner is loaded for slot 1040, sized to the screen width
     * and the wallet_banner_height dimension. A failed show runs callActivityAction1 and sends a
     * toast event.
     */
    private class RewardAdListener(
        private val fragment: DWalletFragment,
        private val activity: FragmentActivity
    ) : AdShowCallback {
        override fun onAdShown() {
            AdLoader.getInstance().loadAdForSlot(
                1040,
                DisplayUtil.screenWidth(activity),
                fragment.resources.getDimension(R.dimen.wallet_banner_height).toInt()
            )
        }

        override fun onAdShowFailed(error: ApiError) {
            fragment.callActivityAction1()
            AnalyticsLogger.dispatch(
                "",
                "",
                AnalyticsEventsD.Toaster
            )
        }

        override fun onAdClosed() {}

        /**
         * The reported impression's uuid, adId and requestId go through ArgValidator first. Then a
         * message is shown, a task is started with an AdRecord of the impression data, and a
         * FlowEvent is posted so subscribers refresh.
         */
        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
            fragment.showMessage(StringTable.read("", ""))
            TaskManager.startTask(
                StringTable.read("", ""),
                AdRecord(uuid, slotId, platformId, adId, price, adActivityTime)
            )
            val flowEvent = FlowEvent()
            ApplicationScopeViewModelProvider.get<FlowBusCore>(FlowBusCore::class.java)
                .postEvent<FlowEvent?>(FlowEvent::class.java.name, flowEvent, 0L)
        }
    }

    /**
     * 回调
     */
    private class WithdrawResultHandler(private val fragment: DWalletFragment) :
        WithdrawResultCallback {
        /**
         * On SUCCESS, the reward dialog is shown only while the fragment still has an activity.
         * The amount is divided by the local coin rate and formatted with formatPercent. Any other
         * code ends tracking, runs callActivityAction2 and sends a toast event.
         */
        override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
            AnalyticsTracker.trackEnd(StringTable.read("", ""))
            /**
             * 成功
             */
            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                fragment.callActivityAction2()
                /** 奖励提示  */
                if (fragment.activity != null) {
                    DialogFactory.RewardDialog(
                        NumberFormatter.formatPercent(withdrawItemData.amount / TaskManager.getLocalTaskManager().coinRate())
                            .toString()
                    ).run {
                        val manager = fragment.requireActivity().supportFragmentManager
                        BannerAdManager.show(
                            "", "", manager, "", "",
                            this,
                            manager
                        )
                    }
                }
                // Reads selectedPosition, falling back to the first item when it is -1. For a tier
                // that needs an ad, the ad count is decremented and both RewardData and FlowEvent
                // are posted so listeners refresh.
                val pos = if (fragment.listAdapter.selectedPosition == -1) 0 else fragment.listAdapter.selectedPosition
                val withdrawItem = fragment.listAdapter.items[pos]
                if (withdrawItem.needsAd) {
                    WalletManager.decrementAdCount()
                    val event = RewardData("", 0)
                    val busCore =  ApplicationScopeViewModelProvider.get<FlowBusCore>(
                        FlowBusCore::class.java
                    )
                    val key = RewardData::class.java.name
                    busCore.postEvent(key, event, 0L)
                    val flowEvent = FlowEvent()
                    val flowBusCore= ApplicationScopeViewModelProvider.get<FlowBusCore>(
                        FlowBusCore::class.java
                    )
                    val tag = FlowEvent::class.java.name
                    flowBusCore.postEvent<FlowEvent>(tag, flowEvent, 0L)
                }
            } else {
                AnalyticsTracker.trackEnd(StringTable.read("", ""))
                fragment.callActivityAction2()
                AnalyticsLogger.dispatch(
                    "",
                    "",
                    AnalyticsEventsD.Toaster
                )
            }
        }
    }

    /**
     * 广告监听
     */
    private class WithdrawAdListener(private val fragment: DWalletFragment) : AdShowCallback {
        /**
         * The withdrawal is started only from onAdReported. A failed show runs callActivityAction2
         * and sends a toast event.
         */
        override fun onAdShown() {}

        override fun onAdShowFailed(error: ApiError) {
            fragment.callActivityAction2()
            AnalyticsLogger.dispatch(
                "",
                "",
                AnalyticsEventsD.Toaster
            )
        }

        override fun onAdClosed() {
        }

        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            // selectedPosition -1 passes the size check and maps to item 0. Positions at or past
            // the end of the list end tracking and send a toast event instead of withdrawing.
            ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
            val tracker = AnalyticsTracker
            tracker.trackStart(StringTable.read("", ""))
            if (fragment.listAdapter.selectedPosition < fragment.listAdapter.items.size) {
                val posItem =
                    fragment.listAdapter.items[if (fragment.listAdapter.selectedPosition == -1) 0 else fragment.listAdapter.selectedPosition]
                //调用提现
                WalletManager.withdraw(posItem, WithdrawResultHandler(fragment))
            } else {
                tracker.trackEnd(StringTable.read("", ""))
                fragment.callActivityAction2()
                AnalyticsLogger.dispatch(
                    "",
                    "",
                    AnalyticsEventsD.Toaster
                )
            }
        }
    }

    /**
     * 微信绑定事件
     */
    private class WechatLoginBinder(
        private val dialog: BaseDialog<*>,
        private val fragment: DWalletFragment
    ) : ActivityBinder {
        /**
         * When the empower dialog closes with fewer than 5 ads counted, a retention dialog is
         * shown on that dialog's host. Its confirm path leads to showWithdrawAd.
         */
        override fun bind(activity: FragmentActivity) {
            if (WalletManager.getAdCount() < 5) {
                val retentionDialog = WechatLoginRetentionDialog().newInstance(2)
                retentionDialog.setListener(RetentionDialogListener(fragment, retentionDialog))
                retentionDialog.show(
                    dialog.requireActivity().supportFragmentManager,
                    StringTable.read("", "")
                )
            }
        }
    }

    /**
     * Despite its name, dismissLoading only decides whether a reported impression opens
     * showWithdrawAdDialog. The loading dialog is closed in onAdShown regardless of the flag.
     */
    private class AdShowListener(
        private val fragment: DWalletFragment,
        private val dismissLoading: Boolean
    ) : AdShowCallback {
        override fun onAdShown() {
            fragment.loadingDialog.dismissAllowingStateLoss()
        }

        override fun onAdShowFailed(error: ApiError) {
        }

        override fun onAdClosed() {
        }

        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
            if (dismissLoading) {
                fragment.showWithdrawAdDialog()
            }
        }
    }

    /**
     * 微信授权对话框事件监听
     */
    private class EmpowerDialogListener(private val dialog: WechatEmpowerDialog) :
        WechatEmpowerDialog.OnEmpowerListener {
        /**
         * Tracks the click, sends the WeChat auth request through the dialog's host cast to
         * BaseActivity, and then dismisses. Cancel only dismisses.
         */
        override fun onEmpower() {
            AnalyticsTracker.trackClick(StringTable.read("", ""))
            WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }
}
