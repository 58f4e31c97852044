package com.b.w.mobile.ui.core.wallet

import EvriVex.Navigator
import account.UserInfoHolder
import FenmeRa.AdLoader
import analytics.AnalyticsTracker
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import banner.BannerAd
import CalteRio.ActivityBinder
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWalletBinding
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import login.Auth
import app.wechat.login.AuthResult
import reward.TaskReward
import session.SessionManager
import statusbar.StatusBar
import strings.StringDecoder
import task.TaskManager
import util.AnalyticsEvents
import util.TimeUtils
import util.hideView
import util.showView
import app.wallet.withdraw.BusKey
import app.wallet.withdraw.WalletManager
import withdraw.WithdrawItemData
import app.wallet.withdraw.WithdrawListener
import withdraw.itemToJson

class WalletFragment : BaseDialog<FragmentWalletBinding>(), WithdrawListener, Navigator {

    companion object {
        private const val ADVANCE_WINDOW_MS = 2000
        fun newInstance(isNovice: Boolean = false): WalletFragment {
            return WalletFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(StringDecoder.decode("", ""), isNovice)
                }
            }
        }
    }

    private val adapter: WalletV2ListAdapter by lazy {
        WalletV2ListAdapter(requireContext(), this)
    }

    private val bounceAnimator: ValueAnimator =
        ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.watchVideoButton.scaleX = value
                binding.watchVideoButton.scaleY = value
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

    private val viewModel: WalletV2ViewModel by viewModels()

    private val isNovice: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode("", "")) ?: false
    }

    override fun getPureShowAd() {
        callActivityAction2()
    }

    override fun onDialogRefresh() {
        callActivityAction2()
        AnalyticsLogger.log("", "", AnalyticsEvents)
    }

    override fun openSettings() {

    }

    override fun showDialog() {

    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initViews() {
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        setCancelOnTouchOutside(false)
        setCancelable(false)
        binding.ruleButton.setOnClickListener {
            WebActivity.open(requireContext(), StringDecoder.decode("", ""))
        }
        binding.rewardButton.setOnClickListener {
            if (TaskManager.lastRewardTime() == TimeUtils.startOfHour(SessionManager.lastOpenTime()) + 24 * 1000 * 60 * 60) {
                dismissAllowingStateLoss()
            } else {
                Reward5RpDialog().apply {
                    arguments = Bundle().apply {
                        putBoolean(StringDecoder.decode("", ""), true)
                    }
                    dismissListener = WalletDialogDismissCallback(this@WalletFragment)
                }.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            }
        }

        binding.watchVideoButton.setOnClickListener {
            showLoading()
            AdLoader.AdSlotRegistry.walletSlot().loadAdAsync(
                ADVANCE_WINDOW_MS,
                callback = RewardAdCallback(this@WalletFragment),
                scope = lifecycleScope
            )
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            AuthResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { result: AuthResult ->
            Auth.handleAuthResult(requireActivity() as BaseActivity, result, this)
        }

        lifecycleScope.launchWhenCreated {
            WalletManager.balanceFlow.collect(WalletAmountCollector(this@WalletFragment))
        }

        binding.balanceText.text =
            (WalletManager.balanceFlow.value.toFloat() / TaskManager.localTaskManager.getCoinRate()).toString()

        val playTimes = WalletManager.getAdCount()
        binding.progressBar.progress = playTimes * 100 / 5
        binding.progressText.text =
            getString(R.string.progress_format, playTimes, 5)
        binding.bonusText.text = getString(R.string.bonus_hint, 5)

        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.getDatabase().allItems().collect(WithdrawItemCollector(this@WalletFragment))
        }
        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(R.dimen.item_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                3,
                spacing,
                spacing,
                false
            )
        )
        binding.withdrawButton.setOnClickListener {
            if (adapter.selectedIndex >= adapter.items.size) {
                return@setOnClickListener
            }
            val item = adapter.items[adapter.selectedIndex]
            if (item.claimed || item.locked) {
                if (WalletManager.getAdCount() >= 5) {
                    val currentItem = WalletManager.getCurrentItem()
                    if (currentItem != null && WalletManager.rateFlow.value >= currentItem.threshold
                        && (WalletManager.getCurrentItem()?.remain ?: 0) > 0
                        && WalletManager.getCurrentItem()?.additionalDetail?.enabled == true
                    ) {
                        showWithdrawDialog()
                        return@setOnClickListener
                    }
                    LuckyDrawDialog.show(childFragmentManager, adapter.items[adapter.selectedIndex])
                    return@setOnClickListener
                }
                val dialog = DialogFactory.createDialog()
                dialog.arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        WalletManager.getCurrentItem()?.let { itemToJson(it) }.toString()
                    )
                }
                dialog.setDismissCallback(WithdrawDialogCallback(this@WalletFragment))
                val manager = childFragmentManager
                BannerAd.show("", "", manager, "", "", dialog, manager)
                return@setOnClickListener
            }
            if (WalletManager.balanceFlow.value >= item.amount && item.detail != null) {
                showWithdrawDialog()
            } else {
                showLoading()
                AdLoader.AdSlotRegistry.walletSlot().loadAdAsync(
                    ADVANCE_WINDOW_MS,
                    callback = WalletAdLoadCallbackAlt(this@WalletFragment),
                    scope = lifecycleScope
                )
            }
        }

        ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.withdrawButton.scaleY = value
                binding.withdrawButton.scaleX = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.start()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.videoFrame.scaleX = value
                binding.videoFrame.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.start()
        ValueAnimator.ofFloat(50f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.bannerImage.translationX = value
                binding.bannerImage.translationY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.start()
        if (TaskManager.lastRewardTime() == TimeUtils.startOfHour(SessionManager.lastOpenTime()) + 24 * 1000 * 60 * 60) {
            binding.watchVideoButton.setImageResource(R.drawable.ic_watch_video_disabled)
            binding.watchVideoButton.isEnabled = false
            bounceAnimator.end()
        } else {
            binding.watchVideoButton.setImageResource(R.drawable.ic_watch_video)
            binding.watchVideoButton.isEnabled = true
            bounceAnimator.start()
        }
        binding.rewardAdButton.setOnClickListener {
            showLoading()
            AdLoader.AdSlotRegistry.walletSlot().loadAdAsync(
                ADVANCE_WINDOW_MS,
                callback = WalletAdLoadCallback(this@WalletFragment),
                scope = lifecycleScope
            )
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            lifecycleScope.launch {
                refreshRewardState(this@WalletFragment)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(inflater, container, false)
    }

    fun showWithdrawDialog() {
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
        if (UserInfoHolder.Account.isAuthorized()) {
            showToast(StringDecoder.decode("", ""))
            val waitCallback = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    AnalyticsTracker.trackPageView(StringDecoder.decode("", ""))
                    AdLoader.AdSlotRegistry.walletSlot().loadAdAsync(
                        ADVANCE_WINDOW_MS,
                        callback = WithdrawWaitCallback(this@WalletFragment),
                        scope = lifecycleScope
                    )
                }

            }
            WithdrawWaitDialog().apply {
                dismissListener = waitCallback
            }.show(childFragmentManager, StringDecoder.decode("", ""))
            AdLoader.AdSlotRegistry.walletSlot().preloadAd(ADVANCE_WINDOW_MS)
        } else {
            AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            Auth.sendAuthRequest(requireActivity() as BaseActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBar.setTranslucent(requireActivity(), true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val event = BusKey("")
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(BusKey::class.java.name, event, 0L)
    }

    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        if (WalletManager.balanceFlow.value >= withdrawItemData.amount && withdrawItemData.detail != null) {
            showView(binding.withdrawTouchArea)
            binding.withdrawButton.setImageResource(R.drawable.ic_withdraw_ready)
        } else {
            binding.withdrawButton.setImageResource(R.drawable.ic_withdraw_locked)
            hideView(binding.withdrawTouchArea)
        }
        adapter.notifyDataSetChanged()
    }
}
