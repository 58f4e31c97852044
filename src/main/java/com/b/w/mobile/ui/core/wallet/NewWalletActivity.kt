/*
 * Runs a wallet screen that shows the coin balance, a list of withdrawal tiers and buttons for
 * home, rules, history and pinning a home-screen widget. It also loads rewarded ads on arrival and
 * on bus events. A tap on the wallet button either opens a lucky-draw or reward dialog or calls
 * startWithdraw. Inside startWithdraw, the wait dialog's dismissal loads an ad of slot 2000. That
 * ad's report hands the selected tier to WalletManager.start, and WithdrawListenerImpl shows the
 * result. The adapter's selectedIndex and items are the shared state that the click handler and
 * the nested callbacks all read. WalletManager's coins, ad count and task progress decide which
 * path a tap takes.
 */
package com.b.w.mobile.ui.core.wallet

import account.AnimationInterface
import account.UserInfo
import adcore.AdFlyweight
import adcore.AdInteractionListener
import ads.AdLoadListener
import ads.AdManager
import analytics.AnalyticsLogger
import common.AnalyticsEvents
import util.gone
import util.show
import config.ConfigManager
import dialogs.DismissListener
import jump.JumpEvent
import jump.JumpHandler
import reward.RewardEvent
import screen.fullScreen
import screen.statusBarHeight
import sound.SoundPlayer
import strings.StringTable
import tracking.EventTracker
import walletdata.BackEvent
import walletdata.WalletItemData
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletManager
import walletdata.WalletWidget
import walletdata.WithdrawInterface
import walletdata.WithdrawItemData
import walletdata.toJson
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.CoreProvider
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWalletNewBinding
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.launcher.LauncherViewModel
import com.b.w.mobile.ui.core.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import task.RewardTaskManager
import reward.Reward
import common.formatDecimal
import app.wallet.withdraw.FlowEvent
import withdraw.WalletItem
import withdraw.WithdrawCallback
import app.wallet.withdraw.WithdrawErrorCode
import app.error.ApiError
import app.ads.AdAdapter
import app.ads.AdShowCallback
import FenmeRa.AdLoadCallback
import report.sendEvent
import tracker.AnalyticsTracker
import com.b.w.mobile.ui.core.createWithdrawDialog

/**
 * Acts as its own WithdrawInterface and AnimationInterface, so the list adapter and other callers
 * can call back into this screen.
 */
class NewWalletActivity : BaseActivity() , WithdrawInterface,
    AnimationInterface {
    override val viewModel: LauncherViewModel by viewModels()
    /**
     * The binding is inflated once, on first access, and the same instance serves every later view
     * lookup.
     */
    override val viewBinding: FragmentWalletNewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FragmentWalletNewBinding.inflate(layoutInflater)
    }

    /**
     * One lazily created instance, so the dialog shown for novices is the same one that
     * loadRewardAd later dismisses.
     */
    val noviceAdDialog by lazy { NoviceAdLoadingDialog() }

    /**
     * Receives this activity in both constructor arguments.
     */
    val walletListAdapter by lazy { WalletNewListAdapter(this,this) }

    /**
     * Assigned in initView; until then requestPinWidget finds it null and requests nothing.
     */
    private var widgetManager: AppWidgetManager? = null

    override fun showDialog() {
    }


    /**
     * Finishes the receiving activity; it is only called with this activity, so it closes the
     * wallet screen.
     */
    private fun Activity.onCloseClicked(view: View) {
        finish()
    }

    override fun initView() {

        // With the screen drawn full-screen, the top margin adds the status bar height to the
        // dimension. For example, a 16px dimension and a 24px bar give margins of 16 left and 40
        // top.
        fullScreen(true)

        (viewBinding.llHome.layoutParams as ConstraintLayout.LayoutParams).setMargins(resources.getDimension(
            com.b.w.mobile.ui.core.R.dimen.Ajjjj658Aj).toInt(),(resources.getDimension(
            com.b.w.mobile.ui.core.R.dimen.Ajjjj658Aj) + statusBarHeight()).toInt(),0,0)

        widgetManager = AppWidgetManager.getInstance(this)

        // Warms up slot 2000, the slot that the wallet button's fallback path and the withdrawal
        // path load later.
        AdManager.getInstance().preloadAd(2000)


        viewBinding.llHome.setOnClickListener {
            onCloseClicked(it)
        }

        viewBinding.llRules.setOnClickListener {
            WebActivity.open(
                this,
                StringTable.decode("", "")
            )
        }

        viewBinding.llHistory.setOnClickListener{
            onRecordClicked(it)
        }


        // On the matching channel the wallet row is hidden and the bar shows signed days out of 7.
        // For example, 3 days gives 3/7 and the text "3". A tap on the guide then asks to pin the
        // widget.
        if(CoreProvider.getChannel() == StringTable.decode("", "")) {
            viewBinding.llWallet.gone()
            viewBinding.progressBar.max = 7
            viewBinding.progressBar.progress = UserInfo.getSignDays()
            viewBinding.tvProgress.text = "${UserInfo.getSignDays()}"
            viewBinding.guideWallet.setOnClickListener {
                onWithdrawClicked(it)
            }
        }else{
            viewBinding.llWallet.show()
        }



        // JumpEvents from the application-wide bus are handled on the main thread from CREATED
        // onward. Only under the matching plan type does JumpHandler get a callback, which loads
        // slot 1020 without the novice dialog.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this, JumpEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { event: JumpEvent ->
            if(CoreProvider.getPlanType() == StringTable.decode("", "")){
                JumpHandler.handle(this, event) {
                    loadRewardAd(false)
                }
            }else {
                JumpHandler.handle(this, event, null)
            }
        }


        // Each coin emission is shown as coins divided by the configured rate. For example, 12000
        // coins at a rate of 10000 shows 1.2.
        lifecycleScope.launchWhenCreated {
            WalletManager.coins.collect {
                viewBinding.tvCoin.text = "${it.toFloat() / ConfigManager.getConfig().getCoinRate()}"
            }
        }


        // Fills the balance at once from the current value, so the text doesn't wait for the
        // collector's first emission.
        viewBinding.tvCoin.text = "${WalletManager.coins.value.toFloat() / ConfigManager.getConfig().getCoinRate()}"

        lifecycleScope.launchWhenCreated {
            // The tiers, sorted by amount, with the first one chosen.
            WithdrawItemDB.getDao().getAll().collect(WalletItemsCollector(this@NewWalletActivity))
        }

        viewBinding.rvWallet.adapter = walletListAdapter

        val space = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.AA297zzzzz8).toInt()

        // Both spacing arguments use the same dimension, converted to whole pixels.
        viewBinding.rvWallet.addItemDecoration(SpacingItemDecoration(2,space,space,false))

        // While the guide is pending, a tap only plays a sound, shows the empower dialog and
        // clears the guide. It then returns, so a withdrawal needs a later tap.
        viewBinding.ivWallet.setOnClickListener {
            if (WalletManager.isGuideShown()) {
                SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.Ac8cccA807c)
                WechatEmpowerDialog().apply {
                    setEmpowerListener { dismissAllowingStateLoss() }
                    show(supportFragmentManager, StringTable.decode("", ""))
                }
                WalletManager.hideGuide()
                return@setOnClickListener
            }

            // Guards the item lookups below. For example, an empty list with selectedIndex 0 ends
            // the tap here.
            if (walletListAdapter.selectedIndex >= walletListAdapter.items.size) return@setOnClickListener

            // Lottery and task tiers go through the draw. With fewer than 5 ads counted, the
            // reward dialog opens instead of the check below.
            if(walletListAdapter.items[walletListAdapter.selectedIndex].isLottery || walletListAdapter.items[walletListAdapter.selectedIndex].isTask){
                if(WalletManager.getAdCount() >= 5) {
                    // Elvis binds tighter than && and >, so c needs three things: a current item
                    // whose target the task progress has reached, an amount above 0, and
                    // withdrawInfo.isAvailable. For example, progress 8 against a target of 10
                    // makes c false and opens the lucky draw.
                    val c =
                        WalletManager.currentWalletItem()?.let { WalletManager.taskProgress.value >= it.targetProgress }
                            ?: false && WalletManager.currentWalletItem()?.amount ?: 0 > 0 && (WalletManager.currentWalletItem()?.withdrawInfo?.isAvailable
                        ?: false)
                    if (c) {
                        startWithdraw()
                    } else {
                        LuckyDrawDialog.show(
                            supportFragmentManager,
                            walletListAdapter.items[walletListAdapter.selectedIndex]
                        )
                    }
                }else{
                    showLuckyDrawDialog()
                }
            }
            else if (WalletManager.coins.value >= walletListAdapter.items[walletListAdapter.selectedIndex].coinCost && walletListAdapter.items[walletListAdapter.selectedIndex].withdrawConfig != null) {
                // Ordinary tiers withdraw when coins cover coinCost and a withdrawConfig exists.
                // For example, 5000 coins against a cost of 3000 proceeds.
                startWithdraw()
            } else {
                // Otherwise an ad dialog is shown while slot 2000 loads. The reward dialog opens
                // only if the load succeeds, and a failed load leaves the screen as it is.
                showAdDialog()
                AdManager.getInstance().loadAd(2000, listener = object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        showLuckyDrawDialog()
                    }

                    override fun onAdLoadFailed() {
                    }
                }, scope = lifecycleScope)
            }
        }


        // Non-novices get slot 1020 after one second, with loading set to true.
        lifecycleScope.launch {
            if(!WalletManager.isNovice()){
                delay(1000)
                loadRewardAd(true)
            }else{
                // Under a non-matching plan, novices see the loading dialog first. The ad's
                // impression dismisses that dialog because loading is true.
                if(CoreProvider.getPlanType() != StringTable.decode("", "")){
                    noviceAdDialog.show(supportFragmentManager, StringTable.decode("", ""))
                    delay(1000)
                    loadRewardAd(true)
                }else {
                    // Under the matching plan, the ad comes after two seconds and without the
                    // dialog.
                    delay(2000)
                    loadRewardAd(false)
                }
                // Clears the novice state after the first branch runs, so later visits take the
                // non-novice path.
                WalletManager.finishNovice()
            }
        }


        // Any RewardEvent from STARTED onward redraws every list item, since the event carries
        // nothing this handler reads.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this, RewardEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: RewardEvent ->
            lifecycleScope.launch {
                walletListAdapter.notifyDataSetChanged()
            }
        }

    }

    fun launchCoinUpdate(coinNum: Int) {
        // The text is only set once the screen is resumed, using the same coins-to-rate division
        // as the balance collector.
        lifecycleScope.launchWhenResumed {
            viewBinding.tvCoin.text = "${coinNum.toFloat() / ConfigManager.getConfig().getCoinRate()}"
        }
    }


    private fun showLuckyDrawDialog() {
        // The tip sound plays once, because the tip is cleared right after.
        if (WalletManager.isTipPending()) {
            SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.A8zAzzzz948)
            WalletManager.hideTip()
        }
        // The reward dialog gets the current wallet item as JSON in its arguments. With no current
        // item, the argument holds the text "null".
        CoreProvider.createRewardDialog().apply dialog@{
            val bundle = Bundle()
            bundle.putString(StringTable.decode("", ""), WalletManager.currentWalletItem()?.toJson().toString())
            arguments = bundle
            setOnAnswerListener(object : WalletItemListener {
                override fun onWalletItem(walletItemData: WalletItemData?) {
                    // Uses the same three-part eligibility test as the wallet button's draw path.
                    val c =
                        WalletManager.currentWalletItem()?.let { WalletManager.taskProgress.value >= it.targetProgress }
                            ?: false && WalletManager.currentWalletItem()?.amount ?: 0 > 0 && (WalletManager.currentWalletItem()?.withdrawInfo?.isAvailable
                        ?: false)
                    if (c) {
                        startWithdraw()
                    } else {
                        // The draw is shown on the reward dialog's own child fragment manager, so
                        // it sits over that dialog.
                        LuckyDrawDialog.show(
                            this@dialog.childFragmentManager,
                            walletListAdapter.items[walletListAdapter.selectedIndex]
                        )
                    }
                }
            })

            setDismissListener(object : DismissListener {
                override fun onDismiss(activity: FragmentActivity) {
                    // Closing the reward dialog loads slot 1020 only while fewer than 5 ads are
                    // counted.
                    if (WalletManager.getAdCount() < 5) loadRewardAd(false)
                }
            })
        }.show(supportFragmentManager, StringTable.decode("", ""))
    }



    private fun Activity.onRecordClicked(view: View) {
        startActivity(Intent(this, WithdrawRecordActivity::class.java))
    }


    /**
     * Runs in the process-wide scope on the IO dispatcher, so the request isn't tied to this
     * screen's lifecycle, and only on API 26 or later.
     */
    private fun Activity.onWithdrawClicked(view: View) {
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycleScope.launch(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPinWidget()
            }
        }
    }


    /**
     * Loads slot 1020 and, on success, preloads the next ad of that slot before showing this one
     * in flContent. With loading true, the novice dialog is dismissed at impression. A load
     * failure dismisses it in every case.
     */
    private fun loadRewardAd(loading:Boolean){
        AdManager.getInstance().loadAd(1020, listener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                AdManager.getInstance().preloadAd(1020)
                adFlyweight.show(this@NewWalletActivity,viewBinding.flContent,object :
                    AdInteractionListener {
                    override fun onAdImpression() {
                        if(loading) {
                            noviceAdDialog.dismissAllowingStateLoss()
                        }
                    }
                    override fun onAdClicked() {
                    }
                })
            }

            override fun onAdLoadFailed() {
                noviceAdDialog.dismissAllowingStateLoss()
            }

        }, scope = lifecycleScope)
    }


    /**
     * The process dialog opens first. When bound, the withdrawal waits for WithdrawWaitDialog to
     * be dismissed. That dismissal loads slot 2000, and showing that ad with AdShowListener leads
     * on to WalletManager.start.
     */
    private fun startWithdraw() {
        EventTracker.showProcessDialog(StringTable.decode("", ""))
        if(UserInfo.isWechatBound()){
            withdrawSuccess(StringTable.decode("", ""))
            object: DismissListener {
                override fun onDismiss(activity: FragmentActivity) {
                    EventTracker.recordEvent(StringTable.decode("", ""))
                    AdManager.getInstance().loadAd(2000, listener = object : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            // The ad watched to its end pays out the chosen tier.
                            adFlyweight.show(this@NewWalletActivity,viewBinding.flContent,AdShowListener(this@NewWalletActivity))
                        }

                        override fun onAdLoadFailed() {
                            // On a failed load the loading state is dropped, so the process dialog
                            // doesn't stay up.
                            dismissLoading()
                            "".sendEvent("", AnalyticsEvents)
                        }

                    }, scope = lifecycleScope)
                }

            }.also {
                WithdrawWaitDialog.newInstance().apply {
                    dismissListener = it
                    show(supportFragmentManager, StringTable.decode("", ""))
                }
            }
            // Starts loading slot 2000 while the wait dialog is still open.
            AdManager.getInstance().preloadAd(2000)
        }else{
            // When not bound, only the empower dialog opens. It closes itself once permission is
            // given, and the withdrawal isn't resumed here.
            WechatEmpowerDialog().apply {
                setEmpowerListener { dismissAllowingStateLoss() }
                show(supportFragmentManager, StringTable.decode("", ""))
            }
        }
    }

    /**
     * Only records the given event with EventTracker.
     */
    private fun withdrawSuccess(event: String) = EventTracker.recordEvent(event)

    // After the WeChat sign-in: the ad of slot 1020, without the loading dialog.
    private fun showPureAd() = loadRewardAd(false)

    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    override fun openSettings() {

    }

    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        // Uses the same test as the wallet button's ordinary-tier branch, so the tip is visible
        // exactly when a tap on such a tier would withdraw.
        if (WalletManager.coins.value >= withdrawItemData.coinCost && withdrawItemData.withdrawConfig != null) {
            viewBinding.withdrawTip.show()
        } else {
            viewBinding.withdrawTip.gone()
        }
        walletListAdapter.notifyDataSetChanged()
    }

    override fun getPureShowAd() {
        showPureAd()
    }

    /**
     * Falls back to an ad of slot 1020 without the loading dialog and logs the failure.
     */
    override fun onError() {
        showPureAd()
        AnalyticsLogger.log(StringTable.decode("", ""), StringTable.decode("", ""), AnalyticsEvents)

    }

    /**
     * After the default back handling, a BackEvent is posted with no delay on the application-wide
     * bus, so listeners outside this screen hear it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val backEvent = BackEvent("")
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(BackEvent::class.java.name, backEvent, 0L)
    }



    @RequiresApi(Build.VERSION_CODES.O)
    fun requestPinWidget(){
        val componentName = ComponentName(this@NewWalletActivity, WalletWidget::class.java)
        // The pin prompt is only requested when the launcher supports it. The widget is then
        // marked as requested as soon as the request is made, whether or not the user adds it.
        if(widgetManager?.isRequestPinAppWidgetSupported == true){
            AppWidgetManager.getInstance(this).requestPinAppWidget(componentName, null, null)
            WalletManager.markWidgetRequested()
        }
    }

    /**
     * A load callback that shows the ad in adContainer rather than flContent and hands its report
     * to AdShowListener. A failed load drops the loading state and logs.
     */
    class AdLoadListenerImpl(private val activity: NewWalletActivity) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            AnalyticsTracker.logLoad(StringTable.get("", ""))
            // show
            adFlyweight.show(
                activity,
                (activity.viewBinding.adContainer),
                AdShowListener(activity)
            )
        }

        override fun onAdFailed() {
            AnalyticsTracker.logLoad(StringTable.get("", ""))
            activity.dismissLoading()
            "".sendEvent("", AnalyticsEvents)
        }
    }

    /**
     * The shown and closed callbacks do nothing. The withdrawal starts only when the ad is
     * reported.
     */
    class AdShowListener(private val activity: NewWalletActivity) : AdShowCallback{
        override fun onAdShown() {
        }

        override fun onAdClosed() {
        }

        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            AnalyticsTracker.logShow(StringTable.get("", ""))
            // The index is checked again at report time, since the list may have changed while the
            // ad played. An out-of-range index logs and ends the flow.
            if (activity.walletListAdapter.selectedIndex < activity.walletListAdapter.items.size) {
                WalletManager.start(activity.walletListAdapter.items[activity.walletListAdapter.selectedIndex], WithdrawListenerImpl(activity))
            } else {
                AnalyticsTracker.logWithdraw(StringTable.get("", ""))
                activity.dismissLoading()
                "".sendEvent("", AnalyticsEvents)
            }
        }

        /**
         * A failed show ends the flow the same way a failed load does.
         */
        override fun onAdShowFailed(adError: ApiError) {
            activity.dismissLoading()
            "".sendEvent("", AnalyticsEvents)
        }
    }

    /**
     * Receives WalletManager's result for the tier chosen when the ad was reported.
     */
    class WithdrawListenerImpl(private val activity: NewWalletActivity) : WithdrawCallback{
        override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WalletItem) {
            AnalyticsTracker.logWithdraw(StringTable.get("", ""))
            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                activity.dismissLoading()
                // The amount shown is the tier amount divided by the local task rate, then passed
                // through formatDecimal(1). For example, 30 / 100 gives 0.3.
                createWithdrawDialog((withdrawItemData.amount / RewardTaskManager.localTaskManager.rate()).formatDecimal(1).toString()).show(activity.supportFragmentManager, "")

                // 如果是广告获得的现金 则需要通知广告数量的减少
                if (activity.walletListAdapter.items[activity.walletListAdapter.selectedIndex].isAdRequired) {
                    // Both events are posted with no delay on the application-wide bus after the
                    // ad count drops by one.
                    WalletManager.decrementAdCount()
                    val reward = Reward("", 0)
                    ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                        .postEvent(Reward::class.java.name, reward, 0L)
                    val flowEvent = FlowEvent()
                    ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                        .postEvent(FlowEvent::class.java.name, flowEvent, 0L)
                }
            } else {
                // Any other error code is logged a second time, and the loading state is dropped.
                AnalyticsTracker.logWithdraw(StringTable.get("", ""))
                activity.dismissLoading()
                "".sendEvent("", AnalyticsEvents)
            }
        }
    }
}
