package com.b.w.mobile.ui.core.wallet

import EvriVex.Navigator
import account.UserSession
import app.ads.AdAdapter
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import analytics.TrackSource
import util.hide
import analytics.layoutChanges
import util.show
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import anim.ViewAnimations
import CalteRio.ActivityBinder
import com.b.w.mobile.ui.core.AppFlavor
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
import config.AppConfig
import dialogqueue.DialogQueue
import events.WalletRefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupEvent
import popup.PopupPresenter
import report.StatReporter
import sound.SoundPlayer
import statusbar.StatusBarUtils
import strings.StringDecoder
import tracking.EventTracker
import app.wallet.withdraw.BusKey
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletManager
import wallet.WithdrawItemData
import app.wallet.withdraw.WithdrawListener
import wallet.toJson

class CWalletActivity : BaseActivity(), WithdrawListener, Navigator {
    private val listAdapter by lazy {
        WalletCListAdapter(this, this)
    }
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

    override fun initData() {
    }

    private var appWidgetManager:AppWidgetManager? = null

    override fun initView() {
        StatusBarUtils.setImmersive(this, true)
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        lifecycleScope.launch {
            binding.adContainer?.layoutChanges()?.collect{

            }
        }
        appWidgetManager = AppWidgetManager.getInstance(this)

        AdLoader.getInstance().preload(2000)

        binding.ruleButton.setOnClickListener {
            WebActivity.start(this, StringDecoder.decode("", ""))
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        ViewAnimations.breathe(
            binding.withdrawButton
        ).start()

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                PopupEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { event: PopupEvent ->
                if (AppFlavor.channel() == StringDecoder.decode("", "")) {
                    PopupPresenter.show(this, event, PopupActionCallback(this))
                } else {
                    PopupPresenter.show(this, event, null)
                }
            }

        lifecycleScope.launchWhenCreated {
            WalletManager.coinFlow.collect {
                showCoins(it)
            }
        }

        binding.coinText.text =
            (WalletManager.coinFlow.value.toFloat() / AppConfig.current().coinRate()).toString()
        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.withdrawItemDao().observeAll().collect { items ->
                listAdapter.submit(items)
                if (WalletManager.isGuidePending()) {
                    binding.recyclerView.post { showGuide() }
                }
            }
        }

        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.layoutManager = layoutManager
        resources.getDimension(R.dimen.wallet_grid_spacing).toInt().let {
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(3, it, it, false))
        }
        binding.withdrawButton.setOnClickListener {
            if (listAdapter.selectedIndex < listAdapter.items.size) {
                val selected = listAdapter.items[listAdapter.selectedIndex]
                if (!selected.isSpecial && !selected.isLuckyDraw) {
                    // Regular items withdraw directly once enough coins are collected, otherwise an ad comes first
                    if (WalletManager.coinFlow.value >= selected.coinCost && selected.withdrawInfo != null) {
                        withdraw()
                    } else {
                        showLoading()
                        AdLoader.getInstance()
                            .load(2000, callback = WithdrawAdCallback(this), scope = lifecycleScope)
                    }
                } else if (WalletManager.drawCount() >= 5) {
                    val walletItem = WalletManager.currentWalletItem()
                    if (walletItem != null &&
                        WalletManager.levelFlow.value >= walletItem.requiredLevel &&
                        (WalletManager.currentWalletItem()?.remainingCount ?: 0) > 0 &&
                        WalletManager.currentWalletItem()?.config?.enabled == true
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
        lifecycleScope.launch {
            if(!WalletManager.isGuidePending()){
                delay(1000)
                loadAd(true)
            }
        }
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
    }

    private fun loadAd(reload:Boolean){
        AdLoader.getInstance()
            .load(1020, callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    AdLoader.getInstance()
                        .preload(1020)
                    adFlyweight.show(
                        this@CWalletActivity,
                        binding.adContainer,
                        WalletAdShowListener(reload, this@CWalletActivity)
                    )
                }

                override fun onAdFailed() {
                }
            }, scope = lifecycleScope)
    }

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
            .addComponent(GuideTipComponent())
            .addComponent(GuideHandComponent())
            .createGuide()
        guide?.show(this)
        WalletManager.markGuideShown()
    }

    private fun showCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            binding.coinText.text =
                (coinNum.toFloat() / AppConfig.current().coinRate()).toString()
        }
    }

    override fun onRefresh() {
        refreshPage()
    }

    override fun onRefreshAndTrack() {
        refreshPage()
        EventTracker.track("", "", TrackSource)
    }

    private fun showWithdrawDialog() {
        val dialog: BaseDialog<*> = AppFlavor.createWithdrawDialog()
        val bundle = Bundle()
        val key = StringDecoder.decode("", "")
        val walletItem = WalletManager.currentWalletItem()
        bundle.putString(key, walletItem?.toJson().toString())
        dialog.arguments = bundle
        dialog.setWalletItemListener(object:WalletItemListener{
            override fun onWalletItemSelected(walletItemData: WalletItem?) {
                val current = WalletManager.currentWalletItem()
                if (current != null &&
                    WalletManager.levelFlow.value >= current.requiredLevel &&
                    (WalletManager.currentWalletItem()?.remainingCount ?: 0) > 0 &&
                    WalletManager.currentWalletItem()?.config?.enabled == true
                ) {
                    withdraw()
                    return
                }
                LuckyDrawDialog.show(dialog.childFragmentManager, listAdapter.items[listAdapter.selectedIndex])
            }
        })
        dialog.setOnCloseListener(object : ActivityBinder {
            override fun bind(activity: FragmentActivity) {
                if (WalletManager.drawCount() < 5) {
                    loadAd(false)
                }
            }
        })
        val manager = supportFragmentManager
        DialogQueue.enqueue("", "", manager, "", "", dialog, manager)
    }

    private fun withdraw(){
        StatReporter.reportEvent(StringDecoder.decode("", ""))
        if (UserSession.isWechatBound()) {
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
            dialog.actionListener = onConfirm
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            AdLoader.getInstance().preload(2000)
        } else {
            val dialog = WechatEmpowerDialog()
            dialog.setEmpowerListener(WechatEmpowerListener(dialog))
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        if (WalletManager.coinFlow.value >= withdrawItemData.coinCost && withdrawItemData.withdrawInfo != null) {
            binding.withdrawTip.show()
        } else {
            binding.withdrawTip.hide()
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        val event = BusKey("")
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(BusKey::class.java.name, event, 0L)
        loadAd(false)
    }

    override fun initListener() {
    }
}
