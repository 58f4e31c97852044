package com.b.w.mobile.ui.core.wallet

import adcore.AdFlyweight
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.util.text.MessageDispatcher
import config.ConfigManager
import dialogaction.DialogActionListener
import log.CLog
import media.RawMediaPlayer
import reward.RewardEvent
import scopes.OwnerScopes
import shared.AdShowListener
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletJson
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WalletWidgetProvider
import shared.WithdrawItemData
import shared.ZeroWithdrawData
import strings.StringTable
import uiutil.AnalyticsEvents
import com.b.w.mobile.ui.core.wallet.ViewUtils
import withdraw.WithdrawItemListener
import withdraw.WithdrawState
import wxwithdraw.WithdrawResultEvent
import wxwithdraw.WithdrawResultHandler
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

/**
 * 提现弹窗页面
 */
class DWalletFragment : BaseDialog<FragmentWalletDBinding>() ,
    AdShowListener, WithdrawItemListener{

    val loadingDialog by lazy { NoviceAdLoadingDialog() }
    val adapter by lazy { DWalletListAdapter(requireActivity(), this) }

    /** 桌面小组件管理器 */
    var appWidgetManager: AppWidgetManager? = null

    override fun initViews() {
        appWidgetManager = AppWidgetManager.getInstance(requireActivity())
        // 监听广告容器的布局变化
        lifecycleScope.launch {
            binding.adContainer?.let { ViewUtils.layoutFlow(it)?.collect { } }
        }
        AdLoader.getInstance().preload(2000)
        binding.ivClose.setOnClickListener { view -> onCloseClick(view) }
        binding.tvRule.setOnClickListener { view -> onRuleClick(view) }
        binding.tvRecord.setOnClickListener { view -> onRecordClick(view) }

        // 订阅提现结果事件
        val flowBus = ApplicationScopeViewModelProvider[FlowBusCore::class.java]
        flowBus.observeEvent<WithdrawResultEvent>(
            this,
            WithdrawResultEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event ->
            WithdrawResultHandler.handle((requireActivity() as BaseActivity), event){
                adapter.notifyDataSetChanged()
            }
        }

        // 订阅金币变化
        lifecycleScope.launchWhenCreated {
            WalletManager.coinFlow.collect { coins ->
                if (this@DWalletFragment.isVisible) {
                    binding.tvBalance.text =
                        (coins.toFloat() / ConfigManager.getConfig().getCoinRate()).toString()
                }
            }
        }
        binding.tvBalance.text =
            (WalletManager.coinFlow.value.toFloat() / ConfigManager.getConfig().getCoinRate()).toString()

        // 订阅提现列表数据
        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.withdrawItemDao().getAll().collect { items ->
                adapter.update(items)
            }
        }
        binding.rvWithdraw.adapter = adapter
        val dividerSpace =
            resources.getDimension(R.dimen.withdraw_item_spacing).toInt()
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
        val provider = ComponentName(requireActivity(), WalletWidgetProvider::class.java)
        val manager = appWidgetManager
        if (manager != null && manager.isRequestPinAppWidgetSupported) {
            AppWidgetManager.getInstance(requireActivity()).requestPinAppWidget(provider, null, null)
            WalletManager.rewardWidgetPinned()
        }
    }
    fun animateCoins(coinNum: Int){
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
        val manager = WalletManager

        if (manager.shouldPlayWithdrawIntro()) {
            RawMediaPlayer.play(R.raw.withdraw_intro)
            manager.markWithdrawIntroPlayed()
        }
        val dialog = DefaultWithdrawAdProgressDialog()
        val bundle = Bundle()
        bundle.putString(
            StringTable.decode("", ""),
            manager.getZeroWithdraw()?.let { WalletJson.toJson(it) }.toString()
        )
        dialog.arguments = bundle
        dialog.walletItemListener = object : WalletItemListener {
            override fun onWalletItem(walletItemData: ZeroWithdrawData?) {
                // 检查0元提现是否满足条件
                val mgr = WalletManager
                val isAllow = mgr.getZeroWithdraw()?.let { WalletManager.watchedAdCountFlow.value >= it.requiredAdCount } == true &&
                    (mgr.getZeroWithdraw()?.remainingTimes ?: 0) > 0 &&
                    mgr.getZeroWithdraw()?.rule?.enabled == true

                if (isAllow) {
                    handleWithdraw()
                } else {
                    LuckyDrawDialog.show(
                        dialog.childFragmentManager,
                        adapter.items[if(adapter.selectedIndex!=-1)adapter.selectedIndex else 0]
                    )
                }
            }
        }
        dialog.actionListener = object : DialogActionListener {
            override fun completeAction(activity: FragmentActivity) {
                dialog.dismissAllowingStateLoss()
                updateProgress()
            }
        }
        dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
    }

    /** 显示提现广告 */
    fun loadRewardAd(isOpenxt:Boolean) {
        AdLoader.getInstance().loadAd(
            1020,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    // 加载成功，预加载下一条并播放广告
                    AdLoader.getInstance().preload(1020)
                    adFlyweight.show(
                        requireActivity(),
                        binding.adContainer,
                        object : AdShowListener {
                            override fun getPureShowAd() {
                                if(isOpenxt) showWithdrawAdDialog()
                            }
                            override fun openSettings() {}
                            override fun showDialog() {}
                        })
                }

                override fun onAdFailed() {
                    loadingDialog.dismissAllowingStateLoss()
                }
            }, lifecycleScope = lifecycleScope
        )
    }
    fun showWithdrawAd() {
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
                        object : AdShowListener {
                            override fun getPureShowAd() {
                                callActivityAction2()
                            }

                            override fun openSettings() {
                                callActivityAction2()
                                MessageDispatcher.dispatch(
                                    "",
                                    "",
                                    AnalyticsEvents.DEFAULT
                                )
                            }

                            override fun showDialog() {}
                        })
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

    override fun getPageName(): String = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletDBinding =
        FragmentWalletDBinding.inflate(inflater, container, false)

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
        adapter.notifyDataSetChanged()
        ViewUtils.visible(binding.layoutWithdrawTip)
        binding.btnWithdraw.setImageResource(R.drawable.btn_withdraw_active)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /** 提现规则按钮 */
    private fun onRuleClick(view: View) {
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
        val owner = ProcessLifecycleOwner.get()
        OwnerScopes.scopeOf("", "", owner, owner).launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                updateProgress()
            }
        }
    }

    /** 提现按钮 */
    private fun onLuckyDrawClick(view: View) {
        val mgr = WalletManager
        if (adapter.selectedIndex !=-1) {
            if(mgr.needsWechatEmpower()){
                // 需要微信授权时先显示授权弹窗
                RawMediaPlayer.play(R.raw.wechat_empower_tip)
                val dialog = WechatEmpowerDialog()
                dialog.setEmpowerListener(object : WechatEmpowerDialog.EmpowerListener {
                    override fun onEmpowerSuccess() {
                        adapter.notifyDataSetChanged()
                        dialog.dismiss()
                    }
                })
                dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
                mgr.markWechatEmpowerShown()
            }else{
                val item = if (adapter.selectedIndex < adapter.items.size) {
                    adapter.items[adapter.selectedIndex ]
                } else {
                    null
                }
                if (item != null) {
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
                                        adFlyweight.show(requireActivity(), binding.adContainer, this@DWalletFragment)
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

    fun handleWithdraw() {

        CLog.i(StringTable.decode("", ""))
        if(WithdrawState.isWechatAuthorized()){
            showMessage(StringTable.decode("", ""))
            val listener = object : DialogActionListener {
                override fun completeAction(activity: FragmentActivity) {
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
                                    object : AdShowListener {
                                        override fun getPureShowAd() {}
                                        override fun openSettings() {
                                        }
                                        override fun showDialog() {}
                                    }
                                )

                            }

                            override fun onAdFailed() {
                            }
                        },
                        lifecycleScope = lifecycleScope
                    )
                }
            }
            val dialog = WithdrawWaitDialog()
            dialog.actionListener = listener
            dialog.show(requireActivity().supportFragmentManager,StringTable.decode("", ""))
            AdLoader.getInstance().preload(2000)
        } else {
            val dialog = WechatEmpowerDialog()
            dialog.setEmpowerListener(object : WechatEmpowerDialog.EmpowerListener {
                override fun onEmpowerSuccess() {
                    dialog.dismiss()
                }
            })
            dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
        }
    }

    override fun getDimAmount() = 0f
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
}
