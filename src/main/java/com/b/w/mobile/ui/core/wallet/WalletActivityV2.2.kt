package com.b.w.mobile.ui.core.wallet

import account.AccountInfo
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import callback.OnDismissListener
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletV2Binding
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.web.WebActivity
import common.DefaultPayload
import common.nullToZero
import decoder.StringDecoder
import dialogs.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import login.GoogleAccount
import login.LoginResultEvent
import report.Reporter
import settings.LocalSettings
import statusbar.StatusBarHelper
import tracking.EventTracker
import EvriVex.Navigator
import user.UserInfoHolder
import waiting.WaitCore
import withdraw.WalletClosedEvent
import withdraw.WithdrawItemData
import app.wallet.withdraw.WithdrawListener
import withdraw.WithdrawManager
import withdraw.displayAmount

class WalletActivityV2 : BaseActivity(), WithdrawListener, Navigator {
    private val adapterLazy = lazy { WalletV2ListAdapter(this, this) }

    private val bounceAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
        duration = 1300
        interpolator = BounceInterpolator()
        addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            viewBinding.bannerImage.scaleX = value
            viewBinding.bannerImage.scaleY = value
        }
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
    }

    override fun requestLandscape() {
    }

    override fun pureShowAd() {
        refreshWallet()
    }

    override fun showDialog() {
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override val viewBinding: DialogWalletV2Binding get() {
        return bindingLazy.value
    }

    override val viewModel: WalletV2ViewModel by viewModels()

    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogWalletV2Binding.inflate(layoutInflater)
    }

    fun getListAdapter() = adapterLazy.value

    override fun initView() {
        StatusBarHelper.setStatusBar(this, -1, 255, true)
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        (viewBinding.topBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarHelper.getStatusBarHeight(this),
            0,
            0
        )
        viewBinding.topBar.setTitle(R.string.wallet_title)
        viewBinding.topBar.initStatusBar()
        viewBinding.openRecordButton.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            startActivity(Intent(this, WithdrawRecordActivity::class.java))
        }

        viewBinding.webLink.setOnClickListener {
            WebActivity.openUrl(this, StringDecoder.decode("", ""))
        }

        lifecycleScope.launchWhenResumed {
            viewModel.itemsFlow.collect {
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            LoginResultEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: LoginResultEvent ->
            GoogleAccount.handleResult(this, event, this)
        }

        lifecycleScope.launchWhenCreated {
            WithdrawManager.balanceFlow.collect {
                viewBinding.balanceText.text =
                    (it.toFloat() / LocalSettings.config.exchangeRate).toString()
            }
        }

        viewBinding.balanceText.text =
            (WithdrawManager.balanceFlow.value.toFloat() /
                    LocalSettings.config.exchangeRate).toString()

        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.dao().observeAll().collect {
                getListAdapter().notifyDataSetChanged()
            }
        }

        viewBinding.recyclerView.adapter = getListAdapter()
        val middle = resources.getDimension(R.dimen.wallet_item_spacing).toInt()
        val right = middle
        viewBinding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                3,
                middle,
                right,
                false
            )
        )

        viewBinding.bannerImage.setOnClickListener {
            showAd()
            WaitCore.instance.requestWait(2000, callback = {}, scope = lifecycleScope)
        }

        val scaleXAnimator = ValueAnimator.ofFloat(1f, 0.9f)
        scaleXAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            viewBinding.withdrawArea.scaleX = value
            viewBinding.withdrawArea.scaleY = value
        }
        scaleXAnimator.repeatMode = ValueAnimator.REVERSE
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleXAnimator.duration = 350
        scaleXAnimator.start()

        val scaleAnimator = ValueAnimator.ofFloat(1f, 0f)
        scaleAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            viewBinding.pulseImage.scaleX = value
            viewBinding.pulseImage.scaleY = value
        }
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.repeatCount = ValueAnimator.INFINITE
        scaleAnimator.duration = 350
        scaleAnimator.start()

        val translationAnimator = ValueAnimator.ofFloat(50f)
        translationAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            viewBinding.pointerImage.translationX = value
            viewBinding.pointerImage.translationY = value
        }
        translationAnimator.repeatMode = ValueAnimator.REVERSE
        translationAnimator.repeatCount = ValueAnimator.INFINITE
        translationAnimator.duration = 350
        translationAnimator.start()

        // 86400000 ms is one day
        if (LocalSettings.ownerId == AccountInfo.getId().nullToZero() + 86400000) {
            viewBinding.bannerImage.setImageResource(R.drawable.ic_banner_disabled)
            viewBinding.bannerImage.isEnabled = false
            bounceAnimator.end()
        } else {
            viewBinding.bannerImage.setImageResource(R.drawable.ic_banner_enabled)
            viewBinding.bannerImage.isEnabled = true
            bounceAnimator.start()
        }
        viewBinding.withdrawArea.setOnClickListener {
            if (!getListAdapter().items[getListAdapter().selectedIndex].isWithdrawing
                && !getListAdapter().items[getListAdapter().selectedIndex].isFinished
            ) {
                if (WithdrawManager.balanceFlow.value.toInt() >= getListAdapter().items[getListAdapter().selectedIndex].count
                    && getListAdapter().items[getListAdapter().selectedIndex].withdrawInfo != null
                ) {
                    requestWithdraw()
                } else {
                    showAd()
                    WaitCore.instance.requestWait(2000, callback = {}, scope = lifecycleScope)
                }
            } else if (WithdrawManager.clickCount >= 5) {
                val task = WithdrawManager.currentTask()
                if (task != null && WithdrawManager.progressFlow.value.toInt() >= task.requirement
                    && (WithdrawManager.currentTask()?.amount ?: 0) > 0
                    && WithdrawManager.currentTask()?.status?.isReady == true
                ) {
                    requestWithdraw()
                    return@setOnClickListener
                }
                LuckyDrawDialog.show(
                    supportFragmentManager,
                    getListAdapter().items[getListAdapter().selectedIndex]
                )
            } else {
                val dialog = DialogFactory.createTaskDialog()
                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.decode("", ""),
                    WithdrawManager.currentTask()?.displayAmount().toString()
                )
                dialog.arguments = bundle
                dialog.setOnConfirmListener { }
                val manager = supportFragmentManager
                DialogHelper.showSafely("", "", manager, "", "", dialog, manager)
            }
        }
    }

    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        if (WithdrawManager.balanceFlow.value.toInt() >= withdrawItemData.count
            && withdrawItemData.withdrawInfo != null
        ) {
            viewBinding.withdrawArea.setImageResource(R.drawable.ic_withdraw_enabled)
        } else {
            viewBinding.withdrawArea.setImageResource(R.drawable.ic_withdraw_disabled)
        }
        getListAdapter().notifyDataSetChanged()
    }

    fun requestWithdraw() {
        if (UserInfoHolder.inLogin()) {
            showLoadingDialog(StringDecoder.decode("", ""))
            val dismissListener = object : OnDismissListener() {
                override fun onDismiss(activity: FragmentActivity) {
                    WaitCore.instance.requestWait(2000, callback = {}, scope = lifecycleScope)
                }
            }
            val fragment = WithdrawWaitDialog()
            fragment.dismissListener = dismissListener
            fragment.show(supportFragmentManager, StringDecoder.decode("", ""))
            WaitCore.instance.startWait(2000)
        } else {
            GoogleAccount.openSettings(this)
        }
    }

    override fun openSettings() {
        refreshWallet()
        Reporter.report("", "", DefaultPayload)
    }

    override fun onBackPressed() {
        val fragment = Reward5RpDialog()
        val args = Bundle()
        args.putBoolean(StringDecoder.decode("", ""), true)
        fragment.arguments = args
        fragment.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    override fun getDefaultOrientation(): Int {
        return -1
    }

    override fun onDestroy() {
        super.onDestroy()
        val event = WalletClosedEvent("")
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(WalletClosedEvent::class.java.name, event, 0L)
    }

    override fun onResume() {
        super.onResume()
    }
}
