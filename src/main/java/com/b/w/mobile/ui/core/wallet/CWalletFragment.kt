/*
 * A wallet dialog that shows the coin balance and a three-column grid of withdraw items, and sends
 * a withdraw tap down one of several paths: direct withdrawal, an ad load behind a loading
 * indicator, a lucky-draw dialog or a withdraw dialog. The balance and the item list come from
 * collected flows, from WalletManager and the withdraw item database. Each update redraws the
 * balance text or the guide-hand icon. Events on the FlowBusCore bus drive WeChat auth handling
 * and the coin reward animation, and on destroy the fragment posts its own close event. On a visit
 * before the guide is marked shown, an ad is loaded; once it appears, a guide overlays the first
 * four grid cells, and dismissing the guide opens the withdraw dialog.
 */
package com.b.w.mobile.ui.core.wallet

import user.UserInfoHolder as AccountManager
import account.LoginListener
import app.ads.AdAdapter as AdFlyweight
import app.ads.AdShowCallback
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import anim.breatheAnimator
import app.wechat.login.AuthResult as AuthEvent
import app.wechat.login.WechatLoginManager as AuthHandler
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.CoreProvider as CoreConfig
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWalletCBinding
import com.b.w.mobile.ui.core.databinding.LayoutGuideWallet2Binding
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.web.WebActivity
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import common.ReportChannel
import util.gone
import util.visible
import app.reward.task.LocalTaskManager as ConfigManager
import ad.banner.RpDialogShower as DialogQueue
import app.task.reward.TaskPositionReward as CoinRewardEvent
import com.binioter.guideview.Component
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import CalteRio.ActivityBinder as OnDialogCloseListener
import report.EventReporter
import sound.SoundPlayer
import strdecode.StringDecoder
import track.Tracker
import app.wallet.withdraw.WalletItemListener as OnWalletItemClickListener
import app.wallet.withdraw.WithdrawListener as OnWithdrawItemSelectListener
import app.wallet.withdraw.BusKey as WalletCloseEvent
import app.wallet.withdraw.WalletItem as WalletItemData
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItemData
import app.wallet.withdraw.itemToJson as withdrawAmountOf

/**
 * Serves as the adapter's withdraw-item listener, since it is passed as this to
 * WalletCListAdapter. It is also a LoginListener whose callbacks at most hide the loading
 * indicator and report.
 */
class CWalletFragment : BaseDialog<FragmentWalletCBinding>(), OnWithdrawItemSelectListener, LoginListener {
    /**
     * Holds the built guide so that the guide's own next button can reach it. It is set only in
     * showGuide and stays null until then.
     */
    var guideView: Guide? = null
    /**
     * Kept as a Lazy rather than a delegate and read through gridLayoutManager(). Creating it
     * calls requireActivity(), so the first access must happen while the fragment is attached.
     */
    private val layoutManagerLazy = lazy {
        GridLayoutManager(requireActivity(), 3)
    }
    /**
     * Created on first access with this fragment as its listener. The grid, the guide lookups and
     * the lucky-draw lookups all use this one instance.
     */
    private val adapterLazy by lazy {
        WalletCListAdapter(requireActivity(), this)
    }
    private var appWidgetManager: AppWidgetManager? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWalletCBinding.inflate(inflater, container, false)

    /**
     * After base teardown, posts a WalletCloseEvent with an empty payload and zero delay so that
     * bus observers learn the wallet closed. It then requests another ad load without the guide.
     */
    override fun onDestroy() {
        super.onDestroy()
        val event = WalletCloseEvent("")
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(WalletCloseEvent::class.java.name, event, 0L)
        loadAndShowAd(false)
    }


    /**
     * Cancelling login only clears the loading indicator and reports an event on ReportChannel.
     */
    override fun onLoginCancel() {
        hideLoading()
        EventReporter.report(
            "",
            "",
            ReportChannel
        )
    }

    /**
     * Wires every listener and collector. The balance text is also set once from the flow's
     * current value, so it shows before the first collected emission.
     */
    override fun initViews() {
        appWidgetManager = AppWidgetManager.getInstance(requireActivity())
        // Preloads ad id 2000, the same id that onWithdrawClick and startWithdraw load later.
        AdLoader.getInstance().preloadAd(2000)
        binding.tvRule.setOnClickListener {
            WebActivity.start(requireActivity(), StringDecoder.decode("", ""))
        }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        breatheAnimator(binding.ivWithdraw).start()

        // Observes auth results while the lifecycle is at least CREATED, on the immediate main
        // dispatcher. When the channel equals the decoded value, the handler gets a continuation
        // that calls startWithdraw; otherwise it gets null.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            AuthEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: AuthEvent ->
            if (CoreConfig.getChannel() == StringDecoder.decode("", "")) {
                AuthHandler.handle(
                    requireActivity() as BaseActivity, event
                ) {
                    startWithdraw()
                }
            } else {
                AuthHandler.handle(
                    requireActivity() as BaseActivity, event, null
                )
            }
        }

        // Each balance emission rewrites tvBalance. launchWhenCreated pauses collection while the
        // lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            WalletManager.coinBalanceFlow.collect {
                onCoinBalanceChanged(it)
            }
        }
        // The displayed balance is coins divided by the config coin rate as a Float. For example,
        // 2500 coins at a rate of 1000 shows 2.5.
        binding.tvBalance.text =
            (WalletManager.coinBalanceFlow.value.toFloat() / ConfigManager.getConfig().getCoinRate()).toString()
        lifecycleScope.launchWhenCreated {
            // Each emission of stored withdraw items is passed to
            // CWalletFragmentWithdrawListCollector, which holds this fragment.
            WithdrawItemDB.dao().observeAll().collect(CWalletFragmentWithdrawListCollector(this@CWalletFragment))
        }

        binding.rvWithdrawItems.adapter = listAdapter()
        binding.rvWithdrawItems.layoutManager = gridLayoutManager()
        val spacing =
            resources.getDimension(R.dimen.wallet_item_spacing).toInt()
        // One spacing value is used for both gaps. The span count of 3 matches the grid's three
        // columns.
        binding.rvWithdrawItems.addItemDecoration(
            SpacingItemDecoration(
                3,
                spacing,
                spacing,
                false
            )
        )
        binding.ivWithdraw.setOnClickListener {
            onWithdrawClick(it)
        }
        // Waits one second, then loads the ad whose onAdShown starts the guide. The guide is
        // marked shown only inside showGuide, so this path repeats on later visits until the guide
        // has actually been shown.
        lifecycleScope.launch {
            if (!WalletManager.isGuideShown()) {
                delay(1000L)
                loadAndShowAd(true)
            }
        }
        // Reward events are observed only while STARTED. Each one launches a coroutine that plays
        // the coin animation for the event's coin count.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            CoinRewardEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: CoinRewardEvent ->
            lifecycleScope.launch {
                onRewardEvent(event)
            }
        }
    }

    private fun onWithdrawItemsChanged(
        items: List<WithdrawItemData>
    ) {
        // Only the first item decides the guide hand: it shows when the balance is at least that
        // item's needCoin. For example, needCoin 300 shows it at a balance of 300 and hides it at
        // 299. An empty list returns before the adapter refresh.
        val first = items.firstOrNull() ?: return
        if (WalletManager.coinBalanceFlow.value >= first.needCoin) {
            binding.ivGuideHand.visible()
        } else {
            binding.ivGuideHand.gone()
        }
        listAdapter().notifyDataSetChanged()
    }

    private fun onCoinBalanceChanged(
        balance: Number
    ) {
        binding.tvBalance.text =
            (balance.toFloat() / ConfigManager.getConfig().getCoinRate()).toString()
    }

    private fun onRewardEvent(event: CoinRewardEvent) {
        playCoinAnimation(event.coinNum)
    }

    private fun loadAndShowAd(withGuide: Boolean) {
        // Loads ad id 1020 in lifecycleScope, then preloads the next one as soon as this one has
        // loaded. The ad is shown in flContainer, and a failed load has an empty handler.
        AdLoader.getInstance().loadAd(1020, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                AdLoader.getInstance().preloadAd(1020)
                adFlyweight.show(requireActivity(), binding.flContainer, object : AdShowCallback {
                    override fun onAdShown() {
                        // The first visit shows the guide once the ad is on screen
                        if (withGuide) {
                            showGuide()
                        }
                    }
                })
            }

            override fun onAdFailed() {

            }
        }, lifecycleScope = lifecycleScope)
    }

    /**
     * Hides the loading indicator on both outcomes, so a prior showLoading is cleared whether or
     * not an ad arrives.
     */
    private fun loadRewardCallback() = object : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            hideLoading()
            adFlyweight.show(requireActivity(), binding.flContainer, object : AdShowCallback {
                override fun onAdShown() {
                }
            })
        }

        override fun onAdFailed() {
            hideLoading()
        }
    }

    /**
     * Used once the withdraw wait dialog closes. A loaded ad is shown with a WithdrawAdCallback
     * bound to this fragment, and a failed load has an empty handler.
     */
    private fun withdrawWaitCallback() = object : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            adFlyweight.show(requireActivity(), binding.flContainer, WithdrawAdCallback(this@CWalletFragment))
        }

        override fun onAdFailed() {
        }
    }

    private fun playCoinAnimation(
        coinNum: Int
    ) {
        // launchWhenResumed holds the animation until the fragment is resumed rather than running
        // it while paused.
        lifecycleScope.launchWhenResumed {
            flyCoins(coinNum)
        }
    }

    private suspend fun flyCoins(coinNum: Int) {
        // Starts the breathe animation on the balance text.
        breatheAnimator(binding.tvBalance).start()
    }

    private fun onWithdrawClick(view: View) {
        val adapter = listAdapter()
        // The selected item is read only when selectedPosition is below the item count. An
        // out-of-range selection leads to no action.
        adapter.takeIf { it.selectedPosition < it.items.size }?.items?.get(
            adapter.selectedPosition
        )?.let {
            // isEmpty is true when the item is limited or daily, and those items take the
            // withdraw-count branch below.
            val isEmpty = it.isLimited || it.isDaily
            if (isEmpty.not()) {
                // A regular item withdraws directly when the balance covers needCoin and a
                // withdraw config exists. Otherwise the loading indicator is shown and ad id 2000
                // is loaded.
                if (WalletManager.coinBalanceFlow.value >= it.needCoin && it.withdrawConfig != null) {
                    startWithdraw()
                } else {
                    showLoading()
                    AdLoader.getInstance().loadAd(
                        2000,
                        callback = CWalletFragmentWalletAdLoadCallback(this@CWalletFragment),
                        lifecycleScope = lifecycleScope
                    )
                }
            } else {
                // From a withdraw count of 5 on, the current wallet item must have a rate at least
                // its requiredRate, remainTimes above zero and canWithdraw true. For example, rate
                // 80 against requiredRate 100 fails, and the lucky draw opens for the tapped item.
                // Below a count of 5, the withdraw dialog opens instead.
                if (WalletManager.getWithdrawCount() >= 5) {
                    val isEnable = WalletManager.getCurrentWalletItem()?.takeIf {
                        WalletManager.rateFlow.value >= it.requiredRate
                    }?.takeIf {
                        it.remainTimes > 0 && it.withdrawState?.canWithdraw == true
                    } != null
                    if (isEnable) {
                        startWithdraw()
                    } else {
                        LuckyDrawDialog.show(
                            requireActivity().supportFragmentManager,
                            it
                        )
                    }
                } else {
                    showWithdrawDialog()
                }
            }
        }
    }

    private fun showWithdrawDialog() {
        // Passes the current wallet item's withdrawAmountOf result as a string argument. Because
        // toString follows the safe call, a missing item yields the text "null".
        CoreConfig.createWithdrawDialog().apply {
            arguments = Bundle().apply {
                putString(
                    StringDecoder.decode("", ""),
                    WalletManager.getCurrentWalletItem()?.let { withdrawAmountOf(it) }.toString()
                )
            }
            setDialogListener(
                object : OnWalletItemClickListener {
                    override fun onWalletItem(walletItemData: WalletItemData?) {
                        // Repeats the rate and remaining-times check from onWithdrawClick. On
                        // failure, the lucky draw is shown through childFragmentManager for the
                        // adapter's selected item.
                        val isEnable = WalletManager.getCurrentWalletItem()
                            ?.takeIf { WalletManager.rateFlow.value >= it.requiredRate }
                            ?.takeIf { it.remainTimes > 0 && it.withdrawState?.canWithdraw == true } != null
                        if (isEnable) {
                            startWithdraw()
                        } else {
                            LuckyDrawDialog.show(
                                childFragmentManager,
                                listAdapter().items[listAdapter().selectedPosition]
                            )
                        }
                    }
                }
            )
            setOnDismissListener(object : OnDialogCloseListener {
                override fun bind(activity: FragmentActivity) {
                    // When the dialog closes with fewer than five withdrawals made, another ad is
                    // loaded without the guide.
                    if (WalletManager.getWithdrawCount() < 5) {
                        loadAndShowAd(false)
                    }
                }
            })
        }.let {
            val supportFragmentManager = requireActivity().supportFragmentManager
            // The dialog is handed to DialogQueue with the activity's fragment manager rather than
            // shown directly.
            DialogQueue.show(
                "",
                "",
                supportFragmentManager,
                "",
                "",
                it,
                supportFragmentManager
            )
        }
    }

    private fun startWithdraw() {
        Tracker.logClick(StringDecoder.decode("", ""))
        // Only a WeChat-bound account proceeds: a tip and the wait dialog are shown, and closing
        // the wait dialog loads ad id 2000 with withdrawWaitCallback. The preload right after the
        // show fills that same id.
        if (AccountManager.isWechatBound()) {
            showTip(StringDecoder.decode("", ""))
            val callback = object : OnDialogCloseListener {
                override fun bind(activity: FragmentActivity) {
                    Tracker.logAction(StringDecoder.decode("", ""))
                    AdLoader.getInstance().loadAd(
                        2000,
                        callback = withdrawWaitCallback(),
                        lifecycleScope = lifecycleScope
                    )
                }
            }
            WithdrawWaitDialog().apply {
                dismissListener = callback
            }.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            AdLoader.getInstance().preloadAd(2000)
        } else {
            // An unbound account gets the empower dialog instead. Inside apply, EmpowerListener
            // receives the dialog itself, not the fragment.
            WechatEmpowerDialog().apply {
                setEmpowerListener(EmpowerListener(this))
            }.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    /**
     * A guide component whose view is a bare, empty View, placed with anchor 2 and fit position 16
     * at zero offset.
     */
    private fun walletGuideOverlayTarget() = object : Component {
        override fun getAnchor() = 2

        override fun getFitPosition() = 16

        override fun getView(inflater: LayoutInflater): View = View(inflater.context)

        override fun getXOffset() = 0

        override fun getYOffset() = 0
    }

    /**
     * Passes the views at grid positions 0 to 3 to the builder. findViewByPosition returns null
     * for any position without a laid-out view. The guide is marked shown right after it is shown,
     * so the initViews check skips it next time.
     */
    fun showGuide() {
        Tracker.logPageEvent(getPageName() + StringDecoder.decode("", ""))
        SoundPlayer.play(R.raw.sound_guide)
        guideView = GuideBuilder()
            .AAn856n8nnn(
                gridLayoutManager().findViewByPosition(0),
                gridLayoutManager().findViewByPosition(1),
                gridLayoutManager().findViewByPosition(2),
                gridLayoutManager().findViewByPosition(3)
            )
            .A442Aggggg8(216)
            .A8Add156ddd(20)
            .AA8ggggg899(false)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                // Each dismissal logs a page event and then opens the withdraw dialog.
                override fun onDismiss() {
                    Tracker.logPageEvent(
                        getPageName() + StringDecoder.decode("", "")
                    )
                    showWithdrawDialog()
                }

                override fun onShown() {
                }
            })
            .addComponent(walletGuideOverlayTarget())
            .addComponent(object : Component {
                override fun getYOffset(): Int {
                    return 30
                }

                override fun getXOffset(): Int {
                    return 0
                }

                override fun getAnchor(): Int {
                    return 4
                }

                override fun getFitPosition(): Int {
                    return 32
                }

                override fun getView(
                    inflater: LayoutInflater
                ): View {
                    // Inflates the second guide layout. Its next button logs a page event and
                    // calls into guideView through a safe call; by click time, showGuide has
                    // assigned that field.
                    return LayoutGuideWallet2Binding.inflate(inflater).apply {
                        btnNext.setOnClickListener {
                            Tracker.logPageEvent(getPageName() + StringDecoder.decode("", ""))
                            guideView?.A823eeeeAe()
                        }
                    }.root
                }

            })
            .A260Az8zzzz()
        guideView?.show(requireActivity(), binding.flContainer)
        WalletManager.markGuideShown()
    }

    /**
     * Called as the adapter's selection callback. Unlike onWithdrawItemsChanged, it also requires
     * a non-null withdrawConfig before showing the guide hand, then redraws the whole list.
     */
    override fun onWithdrawItem(
        withdrawItemData: WithdrawItemData
    ) {
        if (WalletManager.coinBalanceFlow.value >= withdrawItemData.needCoin && withdrawItemData.withdrawConfig != null) {
            binding.ivGuideHand.visible()
        } else {
            binding.ivGuideHand.gone()
        }
        listAdapter().notifyDataSetChanged()
    }

    /**
     * All three accessors return the same lazily created adapter.
     */
    private fun listAdapter() = adapterLazy

    fun getWalletAdapter() = listAdapter()

    fun getListAdapter() = listAdapter()

    companion object {
        fun walletAdapterOf(fragment: CWalletFragment) = fragment.getWalletAdapter()

        // Shows the lucky draw for the selected item through the activity's fragment manager, as
        // onWithdrawClick does.
        fun showLuckyDrawOf(fragment: CWalletFragment) = LuckyDrawDialog.show(
            fragment.requireActivity().supportFragmentManager,
            fragment.listAdapter().items[fragment.listAdapter().selectedPosition]
        )
    }


    private fun gridLayoutManager() = layoutManagerLazy.value

    /**
     * Dims the content behind the dialog at 0.85. The width and height of -1 are values passed on
     * to BaseDialog.
     */
    override fun getDimAmount() = 0.85f

    override fun getWidth() = -1

    override fun getHeight() = -1

    /**
     * A successful login only hides the loading indicator.
     */
    override fun onLoginSuccess() {
        hideLoading()
    }

    override fun getPageName() = StringDecoder.decode("", "")

    fun initData() {

    }

    override fun onLoginFailed() {
    }


}
