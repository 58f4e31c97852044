/*
 * Shows a full-screen wallet dialog with the point balance, a two-column list of withdraw tiers
 * and, on one channel, a check-in progress bar. WalletManager.pointsFlow and WithdrawItemDB feed
 * the balance text and the list adapter, and bus events (WechatAuthEvent, TaskReward) refresh
 * them. A withdraw tap either opens the WeChat empower dialog, the item or lucky-draw dialog, or
 * startWithdraw, sometimes behind a rewarded ad. startWithdraw needs an empowered user, then shows
 * a wait dialog whose dismissal loads an ad. The nested AdFlow chain then runs load, show, report,
 * WalletManager.addWithdraw and the result handler, which shows a banner and posts bus events.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import admodel.Ad
import app.ads.AdShowCallback
import CalteRio.ActivityBinder
import adconfig.AdConfig
import sound.SoundPlayer
import account.AccountManager
import EvriVex.Navigator
import user.UserInfoHolder
import common.AnalyticsEvents
import common.eventFlow
import util.gone
import util.visibleView
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawListener
import walletdata.WithdrawItemData
import walletdata.toJson
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.BusKey
import app.wallet.withdraw.WalletWidgetProvider
import strings.StringTable
import tracking.AnalyticsTracker
import reporting.EventReporter
import dialogqueue.DialogQueue
import wechat.LoginManager
import wechat.WechatAuthEvent
import api.models.LifecycleScopes
import com.b.w.mobile.ui.core.AppState
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWalletNewBinding
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.web.WebActivity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads.AdAdapter
import app.ads.ArgValidator
import androidx.fragment.app.Fragment
import app.bus.publishEvent
import completion.AdCompletion
import app.error.ApiError
import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingDialog
import app.util.text.MessageDispatcher
import reward.RewardTaskManager
import task.RewardTask
import app.wallet.withdraw.FlowEvent
import wechat.WechatLogin
import com.b.w.mobile.ui.core.BaseDialogs
import dialogs.BannerDialogs
import reward.TaskReward
import strings.StringLookup
import task.TaskManager
import util.MessageTarget
import util.roundDouble
import app.wallet.withdraw.WithdrawErrorCode
import withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawResultCallback

/**
 * Acts as the WithdrawListener whose callbacks update the progress layout and route errors, and as
 * a Navigator whose two navigation hooks do nothing here.
 */
class NewWalletFragment : BaseDialog<FragmentWalletNewBinding>(), WithdrawListener, Navigator {

    /**
     * Created on first use; initViews shows it before the auto-pay ads, and both ad loaders
     * dismiss it when a load ends in success or failure.
     */
    val loadingDialog: NoviceAdLoadingDialog by lazy { NoviceAdLoadingDialog() }
    /**
     * Lazy because requireContext only works once the fragment is attached, so the first touch
     * must come after attachment. The fragment is handed in as the adapter's listener.
     */
    val listAdapter: WalletNewListAdapter by lazy { WalletNewListAdapter(requireContext(),this@NewWalletFragment) }

    /**
     * Null until initViews runs. requestPinWidget reads it through ?., so before then the support
     * check yields false and no pin request is made.
     */
    var appWidgetManager: AppWidgetManager? = null
    var pinWidgetRequested: Boolean = false
    companion object {
        /**
         * The flag goes into the arguments bundle, which the framework restores with the fragment,
         * so it outlives a recreation that a plain field would not.
         */
        fun newInstance(isNovice: Boolean = false): NewWalletFragment {
            val fragment = NewWalletFragment()
            val bundle = Bundle()
            bundle.putBoolean(StringTable.decode("", ""),isNovice)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPageName() = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWalletNewBinding.inflate(inflater, container, false)

    override fun initViews() {
        // Each emission of the layout's event flow calls callActivityAction2. If binding.layout is
        // null, the ?. chain skips collecting altogether.
        lifecycleScope.launch {
            binding.layout?.eventFlow()?.collect {
                callActivityAction2()
            }
        }


        appWidgetManager = AppWidgetManager.getInstance(requireActivity())
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        // Drops any pending load for id 2000 before this screen starts its own loads.
        AdLoader.getInstance().cancelAd(2000)
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.ruleButton.setOnClickListener(::onRuleClick)
        binding.recordButton.setOnClickListener(::onRecordClick)
        if (AppState.getChannel() == StringTable.decode("", "")) {
            binding.scoreLayout.visibleView()
            // The bar counts check-in days out of 7; with 3 days the bar is 3/7 full and the text
            // reads 3.
            binding.progressBar.max = 7
            binding.progressBar.progress = UserInfoHolder.getCheckInDays()
            binding.scoreText.text = "${UserInfoHolder.getCheckInDays()}"
            binding.scoreButton.setOnClickListener(::onScoreClick)
        } else {
            binding.scoreLayout.gone()
        }
        // Runs on the main thread while the fragment is at least CREATED. Only the matching
        // variant passes a continuation, so only there does a successful auth lead straight into
        // startWithdraw.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this@NewWalletFragment, WechatAuthEvent::class.java.name,
            Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { wechat: WechatAuthEvent ->
            if (AppState.getVariant() == StringTable.decode("", "")) {
                LoginManager.handleAuthResult(requireActivity() as BaseActivity, wechat) {
                    startWithdraw()
                }
            } else {
                LoginManager.handleAuthResult(requireActivity() as BaseActivity, wechat, null)
            }
        }

        // Keeps the balance text in step with every later points change. Each value goes through
        // updateCoinNum, so it is applied only while resumed.
        lifecycleScope.launchWhenCreated {
            WalletManager.pointsFlow.collect {
                updateCoinNum(it)
            }
        }
        // Sets the balance at once from the flow's current value, because the collector above may
        // not update until the fragment resumes. For example, 2500 points at a coin rate of 1000
        // shows 2.5.
        binding.pointsText.text = "${(WalletManager.pointsFlow.value.toFloat()/AccountManager.getAppConfig().getCoinRate())}"
        lifecycleScope.launchWhenCreated {
            // Every database emission replaces the adapter's items, so the list always mirrors the
            // stored withdraw tiers.
            WithdrawItemDB.get().observeItems().collect{
                listAdapter.updateItems(it)
            }
        }

        binding.listView.adapter = listAdapter
        // The dimension resource is cut to whole pixels by toInt and used for both spacing
        // arguments of the two-column decoration.
        val spacing = resources.getDimension(R.dimen.wallet_item_spacing).toInt()
        binding.listView.addItemDecoration(
            SpacingItemDecoration(
                2,
                spacing,
                spacing,
                false
            )
        )
        binding.startButton.setOnClickListener(::onWithdrawClick)
        // Picks the opening ad. With auto-pay off it waits 1 s and shows an interstitial as
        // novice, so closing it may prompt a widget pin. With auto-pay on, the variant decides
        // between the loading dialog plus reward or interstitial ad, or a 2 s wait and a
        // non-novice interstitial.
        lifecycleScope.launch {
            if (!WalletManager.isAutoPayOn()){
                delay(1000)
                loadInterstitialAd(true)
            }else{
                if (AppState.getVariant() != StringTable.decode("", "")){
                    if (AppState.getVariant() == StringTable.decode("", "")){
                        loadingDialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
                        delay(1000)
                        loadRewardAd(true)
                    }else{
                        loadingDialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
                        delay(1000)
                        loadInterstitialAd(true)
                    }
                }else{
                    delay(2000)
                    loadInterstitialAd(false)
                }
                // Runs right after the load is requested, not after an ad is shown, because loadAd
                // returns at once and reports back through callbacks.
                WalletManager.consumeAdCount()
            }
        }

        // A TaskReward event, including the one AdFlow posts after a withdraw, re-renders the
        // balance from the current point value while the fragment is at least STARTED.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this@NewWalletFragment, TaskReward::class.java.name,
            Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { event: TaskReward ->
            lifecycleScope.launch {
                updateCoinNum(WalletManager.pointsFlow.value)
            }
        }
    }


    /**
     * Needs API 26 and a launcher that supports pinning. The notice is marked shown as soon as the
     * request is sent, whatever the user then picks, so callers that check isNoticeShown ask only
     * once.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun requestPinWidget() {
        val myProvider = ComponentName(requireActivity(), WalletWidgetProvider::class.java)
        if (appWidgetManager?.isRequestPinAppWidgetSupported == true) {
            // request pin
            val successCallback: PendingIntent? = null  // Get informed when the widget was added successfully.
            AppWidgetManager.getInstance(requireActivity())
                .requestPinAppWidget(myProvider, null, successCallback)
            WalletManager.setNoticeShown()
        }
    }

    fun updateCoinNum(coinNum: Int){
        // Each call launches its own coroutine that waits until the fragment is resumed. Values
        // arriving while paused are applied in call order on resume.
        lifecycleScope.launchWhenResumed {
            binding.pointsText.text = "${coinNum.toFloat() / AccountManager.getAppConfig().getCoinRate()}"
        }
    }

    /**
     * Uses the configured reward slot, or 1020 when it is null. A loaded ad clears the loading
     * dialog and cancels 1020 before showing. Earning the reward calls startWithdraw, and closing
     * a novice ad on API 26+ asks to pin the widget.
     */
    fun loadRewardAd(isNovice: Boolean) {
        val adLoader = AdLoader.getInstance()
        adLoader.loadAd((AdConfig.rewardSlot ?: 1020).toInt(), callback = object :
            AdLoadCallback {
            override fun onAdLoaded(ad: Ad) {
                loadingDialog.dismissAllowingStateLoss()
                adLoader.cancelAd(1020)
                ad.show2(requireActivity(), binding.layout, object :
                    AdShowCallback {
                    override fun onAdClicked(ad: Ad) {
                    }

                    override fun onAdShowFailed(code: Int, message: String) {
                    }

                    override fun onReward(ad: Ad) {
                        startWithdraw()

                    }
                    override fun onClose(ad: Ad) {
                        if (isNovice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            requestPinWidget()
                        }
                    }
                })
            }

            override fun onAdFailed() {
                loadingDialog.dismissAllowingStateLoss()
            }
        }, scope = lifecycleScope)
    }

    fun showWalletItemDialog(){
        // The tip sound plays only while the tip flag is set, and hideTip clears the flag, so it
        // plays once.
        if (WalletManager.isTipAvailable()) {
            SoundPlayer.play(R.raw.tip_sound)
            WalletManager.hideTip()
        }
        val dialog = AppState.getDialog()
        val bundle = Bundle()
        // If no item is selected, toJson is skipped and the nullable result's toString puts the
        // text "null" in the bundle.
        bundle.putString(StringTable.decode("", ""),WalletManager.getSelectedItem()?.toJson().toString())
        dialog.arguments = bundle
        dialog.setWalletItemListener(object : WalletItemListener {
            override fun onWalletItem(walletItemData: WalletItem?) {
                // Enough draw points and an open lucky draw: withdraw directly.
                if (WalletManager.getSelectedItem()?.let { WalletManager.drawPointsFlow.value >= it.requiredPoints } == true && (WalletManager.getSelectedItem()?.reward ?: 0) > 0 && (WalletManager.getSelectedItem()?.luckyDrawConfig?.isOpen==true)){
                    startWithdraw()
                }else{
                    // Uses the adapter's selectedIndex rather than the item passed to the
                    // callback, and hosts the dialog in the item dialog's child manager.
                    LuckyDrawDialog.show(dialog.childFragmentManager, listAdapter.items[listAdapter.selectedIndex])
                }
            }
        })
        dialog.dismissListener = (object : ActivityBinder {
            override fun bind(activity: FragmentActivity) {
                // Closing the item dialog shows a non-novice interstitial only while the ad count
                // is below 5, so no widget pin prompt follows it.
                if (WalletManager.getAdCount() < 5) {
                    loadInterstitialAd(false)
                }
            }
        })
        val fragmentManager = requireActivity().supportFragmentManager
        // DialogQueue gets the same activity-level fragment manager twice; the dialog is not added
        // to the manager here directly.
        DialogQueue.show("", "", fragmentManager, "", "", dialog, fragmentManager)
    }

    /**
     * Always loads id 1020 and cancels it once loaded. Showing goes through activity?.let, so a
     * fragment detached by load time skips the ad. Only closing a novice ad on API 26+ leads to a
     * widget pin request.
     */
    fun loadInterstitialAd(isNovice: Boolean) {
        val adLoader = AdLoader.getInstance()
        adLoader.loadAd(1020, callback = object :
            AdLoadCallback {
            override fun onAdLoaded(ad: Ad) {
                loadingDialog.dismissAllowingStateLoss()
                adLoader.cancelAd(1020)

                activity?.let {
                    ad.show2(it, binding.layout, object :
                        AdShowCallback {
                        override fun onAdClicked(ad: Ad) {
                        }

                        override fun onAdShowFailed(code: Int, message: String) {
                        }

                        override fun onReward(ad: Ad) {}
                        override fun onClose(ad: Ad) {
                            if (isNovice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                requestPinWidget()
                            }
                        }
                    })
                }
            }

            override fun onAdFailed() {
                loadingDialog.dismissAllowingStateLoss()
            }
        }, scope = lifecycleScope)
    }

    override fun getDimAmount() = 0f

    override fun getWidth() = -1

    override fun getHeight() = -1

    override fun openSettings() {

    }

    override fun showDialog() {

    }

    /**
     * Both listener callbacks hand control to callActivityAction2; onError also reports an
     * analytics event.
     */
    override fun getPureShowAd() {
        callActivityAction2()
    }

    override fun onError() {
        callActivityAction2()
        EventReporter.report("", "", AnalyticsEvents)
    }

    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        // The progress layout hides only when the balance covers the tier and a reward is set. For
        // example, 800 points against 1000 required keeps it visible. A full adapter refresh
        // follows, so the selection display updates.
        if (WalletManager.pointsFlow.value >= withdrawItemData.requiredPoints && withdrawItemData.reward!=null) {
            binding.progressLayout.gone()
        } else {
            binding.progressLayout.visibleView()
        }
        listAdapter.notifyDataSetChanged()
    }

    fun startWithdraw(){
        AnalyticsTracker.trackEvent(StringTable.decode("", ""))
        // Empowered users get the wait dialog, and its dismissal starts the ad load for id 2000.
        // When that ad loads, the AdFlow chain shows it and, once reported, submits the withdraw.
        if (UserInfoHolder.isEmpowered()) {
            // already empower.
            logEvent(StringTable.decode("", ""))
            val dismissCallback = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    AnalyticsTracker.trackAdEvent(StringTable.decode("", ""))
                    AdLoader.getInstance().loadAd(2000, callback = object :
                        AdLoadCallback{
                        override fun onAdLoaded(ad: Ad) {

                            // The ad watched to its end pays out the chosen tier.
                            ad.show2(
                                requireActivity(), binding.layout, AdFlow().AdLoader().AdShowListener()
                            )
                            AdLoader.getInstance().cancelAd(2000)
                        }
                        override fun onAdFailed() {
                            dismissLoading()
                            MessageDispatcher.dispatch(
                                "", "",
                                MessageTarget)
                        }
                    }, scope = lifecycleScope)
                }
            }
            val withdrawWaitDialog = WithdrawWaitDialog()
            withdrawWaitDialog.dismissListener = dismissCallback
            withdrawWaitDialog.show(childFragmentManager, StringTable.decode("", ""))
            // Clears any earlier pending load for 2000 now. The fresh load starts only when the
            // wait dialog is dismissed, so the order matters.
            AdLoader.getInstance().cancelAd(2000)
        } else {
            // need empower first.
            val wechatEmpowerDialog = WechatEmpowerDialog()
            wechatEmpowerDialog.setEmpowerListener(object : WechatEmpowerDialog.EmpowerListener {
                override fun onEmpowerSuccess() {
                    wechatEmpowerDialog.dismissAllowingStateLoss()
                }

                override fun onClickButton() {
                    wechatEmpowerDialog.dismissAllowingStateLoss()
                }
            })
            wechatEmpowerDialog.show(
                requireActivity().supportFragmentManager,
                StringTable.decode("", "")
            )
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRuleClick(view: View) {
        WebActivity.startActivity(requireContext(), StringTable.decode("", ""))
    }

    private fun onRecordClick(view: View) {
        startActivity(Intent(requireActivity(), WithdrawRecordActivity::class.java))
    }

    private fun onScoreClick(view: View) {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Reads the check-in days on the IO dispatcher in a process-wide scope, then writes the
        // bar and text on the main thread.
        LifecycleScopes.get("", "", lifecycleOwner, lifecycleOwner).launch(Dispatchers.IO) {
            val checkInDays = UserInfoHolder.getCheckInDays()
            withContext(Dispatchers.Main) {
                binding.progressBar.progress = checkInDays
                binding.scoreText.text = "$checkInDays"
            }
        }
    }

    private fun onWithdrawClick(view: View) {
        // While the guide flag is set, a tap opens the empower dialog whatever tier is selected,
        // then clears the flag so later taps follow the withdraw path.
        if (WalletManager.isGuideShown()) {
            SoundPlayer.play(R.raw.withdraw_click)
            val wechatEmpowerDialog = WechatEmpowerDialog()
            wechatEmpowerDialog.setEmpowerListener(object : WechatEmpowerDialog.EmpowerListener {
                override fun onEmpowerSuccess() {
                    wechatEmpowerDialog.dismissAllowingStateLoss()
                }

                override fun onClickButton() {
                    wechatEmpowerDialog.dismissAllowingStateLoss()
                }
            })
            wechatEmpowerDialog.show(
                requireActivity().supportFragmentManager,
                StringTable.decode("", "")
            )
            WalletManager.hideGuide()
        } else {
            // Ignores the tap when selectedIndex is outside the list, for example before any items
            // have arrived.
            if (listAdapter.selectedIndex<listAdapter.items.size) {
                val withdrawItemData = listAdapter.items[listAdapter.selectedIndex]
                // Locked or done tiers go to the item dialog while the ad count is below 5. At 5
                // or more they use the same lucky-draw test as the item dialog.
                if (withdrawItemData.locked || withdrawItemData.done) {
                    val i = WalletManager.getAdCount()
                    if (i < 5) {
                        showWalletItemDialog()
                    } else {
                        // Enough draw points and an open lucky draw: withdraw directly.
                        if (WalletManager.getSelectedItem()?.let { WalletManager.drawPointsFlow.value >= it.requiredPoints } == true && (WalletManager.getSelectedItem()?.reward ?: 0) > 0 && (WalletManager.getSelectedItem()?.luckyDrawConfig?.isOpen==true)){
                            startWithdraw()
                        }else{
                            LuckyDrawDialog.show(childFragmentManager, listAdapter.items[listAdapter.selectedIndex])
                        }
                    }

                } else {
                    // An open tier that the balance covers and that has a reward withdraws at
                    // once. Otherwise a rewarded ad for 2000 must be watched, and its reward opens
                    // the item dialog.
                    if (WalletManager.pointsFlow.value >= withdrawItemData.requiredPoints && withdrawItemData.reward!=null){
                        startWithdraw()
                    }else{
                        // 请求广告
                        showLoading()
                        AdLoader.getInstance().loadAd(2000, callback = object :
                            AdLoadCallback {
                            override fun onAdLoaded(ad: Ad) {
                                AdLoader.getInstance().cancelAd(2000)
                                ad.show2(requireActivity(), binding.layout, object :
                                    AdShowCallback {
                                    override fun onAdClicked(ad: Ad) {
                                    }

                                    override fun onAdShowFailed(code: Int, message: String) {
                                    }

                                    override fun onReward(ad: Ad) {
                                        showWalletItemDialog()
                                    }

                                    override fun onClose(ad: Ad) {
                                    }
                                })
                            }

                            // Only a failed load clears the loading view here; the shown ad's
                            // callbacks leave it up.
                            override fun onAdFailed() {
                                dismissLoading()
                            }
                        }, scope = lifecycleScope)
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal and posts a BusKey event with no delay on the
        // application-scoped bus, which outlives this fragment.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(BusKey::class.java.name, BusKey(""), 0L)
    }

    /**
     * A true value shows the global loading dialog with -1; false values are ignored.
     */
    class PureShowAdCollector(private val f: NewWalletFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                LoadingDialog.show(f.requireActivity(), -1)
            }
        }
    }

    // Shows the sorted items and selects the first one
    class WalletItemsCollector(private val f: NewWalletFragment) : FlowCollector<List<WithdrawItemData>> {
        override suspend fun emit(value: List<WithdrawItemData>) {
            // sortedBy keeps equal keys in their arrival order, so sort keys 3, 1, 2 list as 1, 2,
            // 3. The first entry then drives onWithdrawItem; an empty list leaves the progress
            // layout as it was.
            val sorted = value.sortedBy { it.sortKey }
            f.listAdapter.submitList(sorted, true)
            if (sorted.isNotEmpty()) {
                f.onWithdrawItem(sorted.first())
            }
        }
    }

    /**
     * Confirm tracks the search, sends the WeChat auth request and closes the dialog. The host
     * activity must be a BaseActivity, since the cast throws otherwise.
     */
    class WechatEmpowerCallback(private val dialog: WechatEmpowerDialog) : WechatEmpowerDialog.EmpowerListener {
        override fun onConfirm() {
            AnalyticsTracker.trackSearch(StringTable.get("", ""))
            WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Same steps as WechatEmpowerCallback: track, send the auth request from the dialog's
     * BaseActivity host, then dismiss; cancel only dismisses.
     */
    class WechatEmpowerListener(private val dialog: WechatEmpowerDialog) : WechatEmpowerDialog.EmpowerListener {
        override fun onConfirm() {
            AnalyticsTracker.trackSearch(StringTable.get("", ""))
            WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * After the ad is reported, it validates the identifiers, clears loading, shows a toast, and
     * starts a reward task with an AdCompletion built from the report fields. It then publishes a
     * FlowEvent on the app-wide bus.
     */
    class AdShowListener(private val f: NewWalletFragment) : AdShowCallback {
        override fun onAdShown() {}
        override fun onAdClosed() {}
        override fun onAdShowFailed(adError: ApiError) {
            MessageDispatcher.log("", "", AnalyticsEvents.showFailed)
        }
        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            ArgValidator.report("", "", uuid, "", "", adId, "", "", requestId)
            f.hideLoading()
            f.showToast(StringTable.get("", ""))
            RewardTaskManager.startTask(
                StringTable.get("", ""),
                AdCompletion(uuid, slotId, platformId, adId, price, adActivityTime)
            )
            // Posts a FlowEvent on the application-wide flow bus
            val event = FlowEvent()
            val bus = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            val className = FlowEvent::class.java.name
            publishEvent("", "", className, bus, className, event, 0L)
        }
    }

    /**
     * Shows the loaded ad in the adContainer view with an AdShowListener bound to the same
     * fragment; a failure logs and clears loading.
     */
    class AdLoadListener(private val f: NewWalletFragment) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            f.hideLoading()
            val activity = f.requireActivity()
            val b = f.binding
            adFlyweight.show(activity, b.adContainer, AdShowListener(f))
        }
        override fun onAdFailed() {
            MessageDispatcher.log("", "", AnalyticsEvents.showFailed)
            f.hideLoading()
        }
    }

    /**
     * Only tasks of the matching type update the display, and they pass the task's reward as the
     * coin count, so the text shows reward divided by the coin rate.
     */
    class TaskCompletedAction(private val f: NewWalletFragment, private val taskCompletedMessage: RewardTask) {
        operator fun invoke() {
            if (taskCompletedMessage.type == StringTable.get("", "")) {
                f.updateCoinNum(taskCompletedMessage.reward)
            }
        }
    }

    /**
     * Asks for the widget pin only while the notice is unshown. Because requestPinWidget marks it
     * shown once a request is sent, later binds skip it.
     */
    class ActivityReadyCallback(private val f: NewWalletFragment) : ActivityBinder {
        @RequiresApi(26)
        override fun bind(activity: FragmentActivity) {
            if (!WalletManager.isNoticeShown()) {
                f.requestPinWidget()
            }
        }
    }

    /**
     * Empower reports an authorize event, sends the WeChat auth request from the dialog's
     * BaseActivity host and dismisses; cancel only dismisses.
     */
    class WalletEmpowerDialogListener(private val dialog: WechatEmpowerDialog) : WechatEmpowerDialog.EmpowerListener {
        override fun onEmpower() {
            AnalyticsTracker.reportAuthorize(StringLookup.lookup("", ""))
            WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    inner class AdFlow {
        inner class AdLoader : AdLoadCallback {
            inner class AdShowListener : AdShowCallback {
                inner class WithdrawHandler : WithdrawResultCallback {
                    /**
                     * On success the amount divided by the task manager rate goes through
                     * roundDouble with 1 before display; for example, 150 over a rate of 100 gives
                     * 1.5. For an enabled tier it then decrements the ad count and posts
                     * TaskReward and FlowEvent. Any other code reports, clears loading and shows a
                     * message.
                     */
                    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                        AnalyticsTracker.reportWithdraw(StringLookup.lookup("", ""))
                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                            dismissLoading()
                            // When the fragment is detached, activity is null and the banner is
                            // skipped, but the ad count and bus events below still run.
                            activity.let { nullableCtx ->
                                if (nullableCtx != null) {
                                    val dialog = BaseDialogs.create(roundDouble(
                                        withdrawItemData.amount / TaskManager.getLocalTaskManager().rate(),
                                        1).toString())
                                    val manager = nullableCtx.supportFragmentManager
                                    BannerDialogs.show(
                                        "", "", manager,
                                        "", "", dialog, manager)
                                }
                            }
                            if (listAdapter
                                    .data[listAdapter.position].enabled) {
                                // bus event
                                WalletManager.decrementAdCount()
                                val reward = TaskReward(
                                    "", 0)
                                // The TaskReward post reaches this fragment's own observer in
                                // initViews, which re-renders the balance.
                                ApplicationScopeViewModelProvider.get(
                                    FlowBusCore::class.java).postEvent(
                                    TaskReward::class.java.name,
                                    reward, 0L)
                                val event = FlowEvent()
                                publishEvent("", "", FlowEvent::class.java.name,
                                    ApplicationScopeViewModelProvider.get(
                                        FlowBusCore::class.java), FlowEvent::class.java.name,
                                    event, 0L)
                            }
                        } else {
                            AnalyticsTracker.reportWithdraw(StringLookup.lookup("", ""))
                            dismissLoading()
                            MessageDispatcher.dispatch(
                                "", "",
                                MessageTarget)
                        }
                    }
                }

                override fun onAdClosed() {}
                override fun onAdShown() {}
                override fun onAdShowFailed(adError: ApiError) {
                    dismissLoading()
                    MessageDispatcher.dispatch(
                        "", "",
                        MessageTarget)
                }

                /**
                 * After the check and the reward report, it bounds-checks the adapter position. A
                 * valid tier is submitted with a fresh WithdrawHandler, while an out-of-range
                 * position reports, clears loading and shows a message.
                 */
                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String,
                                          price: Long, adActivityTime: Long, requestId: String) {
                    ArgValidator.check("", "", uuid, "", "", adId, "", "",
                        requestId)

                    AnalyticsTracker.reportAdReward(StringLookup.lookup("", ""))
                    if (listAdapter.position
                        < listAdapter.data.size) {
                        WalletManager.addWithdraw(listAdapter.data[listAdapter.position],
                            WithdrawHandler())
                    } else {
                        AnalyticsTracker.reportWithdraw(StringLookup.lookup("", ""))
                        dismissLoading()
                        MessageDispatcher.dispatch(
                            "", "",
                            MessageTarget)
                    }
                }
            }

            /**
             * Shows the ad in binding.layout with a new AdShowListener of this same AdFlow
             * instance. A failed load reports, clears loading and shows a message.
             */
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                AnalyticsTracker.reportAdLoad(StringLookup.lookup("", ""))
                adFlyweight.show(requireActivity(), binding.layout,
                    AdShowListener())
            }

            override fun onAdFailed() {
                AnalyticsTracker.reportAdLoad(StringLookup.lookup("", ""))
                dismissLoading()
                MessageDispatcher.dispatch(
                    "", "",
                    MessageTarget)
            }
        }
    }
}
