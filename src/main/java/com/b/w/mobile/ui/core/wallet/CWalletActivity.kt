/*
 * Shows a wallet screen where the user picks a withdrawal tier from a three-column grid and
 * presses a pulsing button to withdraw coins. initView wires everything together: the coin label
 * follows WalletManager.coinFlow divided by the task rate, the grid follows the WithdrawItemDB
 * rows, and FlowBusCore events drive login results, page refreshes and task completions. A
 * withdraw press leads to one of four places: withdraw(), an ad load, a LuckyDrawDialog or the
 * withdraw dialog. The choice depends on the selected item's flags, the coin balance and a count
 * of watched ads. withdraw() then branches on login state: a logged-in user gets a wait dialog
 * whose dismissal loads an ad, and anyone else gets a WechatEmpowerDialog.
 */
package com.b.w.mobile.ui.core.wallet

import EvriVex.Navigator
import user.UserInfoHolder as UserSession
import app.ads.AdAdapter
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import analytics.TrackSource
import util.hide
import analytics.layoutChanges
import util.show
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import CalteRio.ActivityBinder
import com.b.w.mobile.ui.core.CoreProvider as AppFlavor
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.ActivityWalletCBinding
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.web.WebActivity
import com.binioter.guideview.GuideBuilder
import ad.banner.RpDialogShower as DialogQueue
import events.WalletRefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.wechat.login.AuthResult as PopupEvent
import app.wechat.login.WechatLoginManager as PopupPresenter
import report.StatReporter
import sound.SoundPlayer
import statusbar.StatusBarUtils
import strings.StringDecoder
import task.TaskCompletedMessage
import task.TaskManager
import tracking.EventTracker
import util.ToastHelper
import app.wallet.withdraw.BusKey
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItemData
import app.wallet.withdraw.WithdrawListener
import app.wallet.withdraw.itemToJson

class CWalletActivity : BaseActivity(), WithdrawListener, Navigator {
    /**
     * Created lazily with this activity passed for both constructor arguments; its items and
     * selectedPosition are read by the withdraw button and by the withdraw dialog's listener.
     */
    internal val listAdapter by lazy {
        WalletCListAdapter(this, this)
    }
    /**
     * Three columns, matching the span count given to SpacingItemDecoration below, so both must
     * change together; showGuide also looks up cells 0 to 3 through this manager.
     */
    private val layoutManager by lazy {
        GridLayoutManager(this, 3)
    }
    private val binding:ActivityWalletCBinding by lazy {
        ActivityWalletCBinding.inflate(layoutInflater)
    }
    private val walletViewModel:BaseViewModel by viewModels()

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override val viewModel: BaseViewModel get() = walletViewModel

    override val viewBinding: ActivityWalletCBinding get() {
        return binding
    }

    fun initData() {
    }

    private var appWidgetManager:AppWidgetManager? = null

    override fun initView() {
        StatusBarUtils.setImmersive(this, true)
        // Removes any dimming behind the window and stretches it to full width and height.
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        lifecycleScope.launch {
            binding.adContainer?.layoutChanges()?.collect{

            }
        }
        appWidgetManager = AppWidgetManager.getInstance(this)

        // Warms up placement 2000, the same placement loaded when coins are short and after the
        // wait dialog closes.
        AdLoader.getInstance().preload(2000)

        binding.ruleButton.setOnClickListener {
            WebActivity.start(this, StringDecoder.decode("", ""))
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        // Scales the button down to 90% and back over one second, repeating indefinitely.
        ObjectAnimator.ofPropertyValuesHolder(
            binding.withdrawButton,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 1f)
        ).apply { duration = 1000L; repeatCount = ValueAnimator.INFINITE }.start()

        // Login results are handled while the activity is at least CREATED; only the matching
        // channel passes a WalletNavigator, and other channels pass null.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                PopupEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { event: PopupEvent ->
                if (AppFlavor.getChannel() == StringDecoder.decode("", "")) {
                    PopupPresenter.handleAuthResult(this, event, WalletNavigator(this))
                } else {
                    PopupPresenter.handleAuthResult(this, event, null)
                }
            }

        // Each balance emission goes through showCoins, which holds the label update until the
        // activity is resumed.
        lifecycleScope.launchWhenCreated {
            WalletManager.coinFlow.collect {
                showCoins(it)
            }
        }

        // Fills the label at once from the current balance so it is not blank before the first
        // emission; for example, 5000 coins at a rate of 10000 shows "0.5".
        binding.coinText.text =
            (WalletManager.coinFlow.value.toFloat() / TaskManager.localTaskManager.getRate()).toString()
        lifecycleScope.launchWhenCreated {
            // Every database emission replaces the adapter's items. The guide is posted to the
            // RecyclerView so that the first cells have been laid out before showGuide looks them
            // up.
            WithdrawItemDB.dao.observeAll().collect { items ->
                listAdapter.updateItems(items, true)
                if (WalletManager.isGuideShown()) {
                    binding.recyclerView.post { showGuide() }
                }
            }
        }

        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.layoutManager = layoutManager
        // The dimension is truncated to whole pixels, and the same value is passed for both
        // spacing arguments.
        resources.getDimension(R.dimen.wallet_grid_spacing).toInt().let {
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(3, it, it, false))
        }
        binding.withdrawButton.setOnClickListener {
            // Does nothing while the selected position lies outside the list, for example before
            // any rows have arrived.
            if (listAdapter.selectedPosition < listAdapter.items.size) {
                val selected = listAdapter.items[listAdapter.selectedPosition]
                if (!selected.autoPay && !selected.fake) {
                    // Regular items withdraw directly once enough coins are collected, otherwise an ad comes first
                    if (WalletManager.coinFlow.value >= selected.coinCost && selected.flag != null) {
                        withdraw()
                    } else {
                        showLoading()
                        AdLoader.getInstance()
                            .load(2000, callback = WalletAdLoadCallback(this), scope = lifecycleScope)
                    }
                } else if (WalletManager.getAdCount() >= 5) {
                    val walletItem = WalletManager.getFirstConfig()
                    if (walletItem != null &&
                        WalletManager.rateFlow.value >= walletItem.coin &&
                        (WalletManager.getFirstConfig()?.remain ?: 0) > 0 &&
                        WalletManager.getFirstConfig()?.additionalDetail?.enabled == true
                    ) {
                        withdraw()
                        return@setOnClickListener
                    }
                    LuckyDrawDialog.show(supportFragmentManager, selected)
                } else {
                    showWithdrawDialog()
                }
            }
        }
        // The first banner load waits one second and runs only when isGuideShown is false; in the
        // guide path, dismissing the guide opens the withdraw dialog, which can load the banner
        // when it closes.
        lifecycleScope.launch {
            if(!WalletManager.isGuideShown()){
                delay(1000)
                loadAd(true)
            }
        }
        // Refresh events are delivered only while the activity is at least STARTED.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                WalletRefreshEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: WalletRefreshEvent ->
                lifecycleScope.launch {
                    refreshPage()
                }
            }
        // Each task-completed message is wrapped in a TaskCompletedHandler and invoked
        // immediately.
        lifecycleScope.launchWhenCreated {
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .observeEvent(TaskCompletedMessage::class.java.name, false) { message: TaskCompletedMessage ->
                    TaskCompletedHandler(message, this@CWalletActivity)()
                }
        }
    }

    /**
     * Loads banner placement 1020 into adContainer and preloads the next one as soon as one
     * arrives; reload is handed on to the show listener.
     */
    private fun loadAd(reload:Boolean){
        AdLoader.getInstance()
            .load(1020, callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    AdLoader.getInstance()
                        .preload(1020)
                    adFlyweight.show(
                        this@CWalletActivity,
                        binding.adContainer,
                        CWalletActivityWalletAdShowListener(reload, this@CWalletActivity)
                    )
                }

                override fun onAdFailed() {
                }
            }, scope = lifecycleScope)
    }

    /**
     * Highlights the first four grid cells; a cell that is not laid out yields a null view.
     * Closing the guide opens the withdraw dialog, and hideGuide is called right after show rather
     * than on dismissal.
     */
    private fun showGuide() {
        SoundPlayer.play(R.raw.guide_tip)
        val view1 = layoutManager.findViewByPosition(0)
        val view2 = layoutManager.findViewByPosition(1)
        val view3 = layoutManager.findViewByPosition(2)
        val view4 = layoutManager.findViewByPosition(3)
        val guide = GuideBuilder()
            .AAn856n8nnn(view1, view2, view3, view4)
            .A442Aggggg8(216)
            .A8Add156ddd(20)
            .AA8ggggg899(false)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    showWithdrawDialog()
                }
            })
            .addComponent(GuideWalletFirst())
            .addComponent(GuideWalletSecond())
            .createGuide()
        guide?.show(this)
        WalletManager.hideGuide()
    }

    private fun showCoins(coinNum: Int) {
        // Suspends until the activity is resumed, so a balance that arrives in the background is
        // applied on return.
        lifecycleScope.launchWhenResumed {
            binding.coinText.text =
                (coinNum.toFloat() / TaskManager.localTaskManager.getRate()).toString()
        }
    }

    // The tier grid is drawn again (after a withdraw, or when the wallet is told to refresh).
    fun refreshPage() {
        listAdapter.notifyDataSetChanged()
    }

    fun refreshWallet() = refreshPage()

    fun onRefresh() {
        refreshPage()
    }

    fun onRefreshAndTrack() {
        refreshPage()
        EventTracker.track("", "", TrackSource)
    }

    private fun showWithdrawDialog() {
        // The dialog comes from AppFlavor and receives the first config as JSON under a decoded
        // key; when there is no config, the argument becomes the text "null".
        val dialog: BaseDialog<*> = AppFlavor.createWithdrawDialog()
        val bundle = Bundle()
        val key = StringDecoder.decode("", "")
        val walletItem = WalletManager.getFirstConfig()
        bundle.putString(key, walletItem?.let(::itemToJson).toString())
        dialog.arguments = bundle
        dialog.setDialogListener(object:WalletItemListener{
            override fun onWalletItem(walletItemData: WalletItem?) {
                // Applies the same three-part check as the withdraw button; if it fails, the lucky
                // draw opens inside the dialog's child fragment manager with the currently
                // selected grid item.
                val current = WalletManager.getFirstConfig()
                if (current != null &&
                    WalletManager.rateFlow.value >= current.coin &&
                    (WalletManager.getFirstConfig()?.remain ?: 0) > 0 &&
                    WalletManager.getFirstConfig()?.additionalDetail?.enabled == true
                ) {
                    withdraw()
                    return
                }
                LuckyDrawDialog.show(dialog.childFragmentManager, listAdapter.items[listAdapter.selectedPosition])
            }
        })
        // Closing the dialog loads the banner again while fewer than five ads have been counted.
        dialog.setOnDismissListener(object : ActivityBinder {
            override fun bind(activity: FragmentActivity) {
                if (WalletManager.getAdCount() < 5) {
                    loadAd(false)
                }
            }
        })
        val manager = supportFragmentManager
        // The dialog goes through DialogQueue, which receives the same fragment manager for two
        // arguments.
        DialogQueue.show("", "", manager, "", "", dialog, manager)
    }

    /**
     * Reports the attempt, then branches on login state. A logged-in user sees a toast and the
     * wait dialog; dismissing that dialog reports a click and loads placement 2000, which is
     * preloaded just after the dialog appears. Anyone else gets the empower dialog, whose listener
     * is given that dialog.
     */
    private fun withdraw(){
        StatReporter.reportEvent(StringDecoder.decode("", ""))
        if (UserSession.isLoggedIn()) {
            showToast(StringDecoder.decode("", ""))
            val onConfirm = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    StatReporter.reportClick(StringDecoder.decode("", ""))
                    AdLoader.getInstance().load(
                        2000,
                        callback = WithdrawWaitAdCallback(this@CWalletActivity),
                        scope = lifecycleScope
                    )
                }
            }
            val dialog: BaseDialog<*> = WithdrawWaitDialog()
            dialog.dismissListener = onConfirm
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            AdLoader.getInstance().preload(2000)
        } else {
            val dialog = WechatEmpowerDialog()
            dialog.setEmpowerListener(WechatEmpowerConfirmListener(dialog))
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    override fun showDialog() {
    }

    override fun openSettings() {
    }

    fun showToast(text: String) = ToastHelper.showToast(text)

    // After the first ad of the page the withdraw dialog comes, as after the guide.
    fun onGuideDismissed() = showWithdrawDialog()

    fun onCoinCountChanged(coinNum: Int) {
        // Waits until the activity is resumed before running the coin dialog coroutine with the
        // new amount.
        lifecycleScope.launchWhenResumed {
            CoinDialogCoroutine(coinNum, this@CWalletActivity)()
        }
    }

    /**
     * The tip follows the same rule as a direct withdrawal on the button: with 300 coins, an item
     * costing 200 with a flag set shows it, while one costing 500 hides it.
     */
    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        if (WalletManager.coinFlow.value >= withdrawItemData.coinCost && withdrawItemData.flag != null) {
            show(binding.withdrawTip)
        } else {
            hide(binding.withdrawTip)
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a BusKey event with zero delay on the application-scoped bus, which outlives this
        // activity, so observers elsewhere still receive it.
        val event = BusKey("")
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(BusKey::class.java.name, event, 0L)
        loadAd(false)
    }

    fun initListener() {
    }
}
