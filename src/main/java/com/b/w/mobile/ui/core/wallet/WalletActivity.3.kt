package com.b.w.mobile.ui.core.wallet

import EvriVex.Navigator
import account.UserInfoHolder
import adcore.AdFlyweight
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import analytics.EventTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import auth.AuthHelper
import auth.AuthResultEvent
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletBinding
import com.b.w.mobile.ui.core.databinding.DialogWithdrawExplainBinding
import decoder.StringDecoder
import dialogs.DialogDismissListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.DialogQueue
import sound.SoundPlayer
import statusbar.StatusBarHelper
import tips.ToastTips
import toastutil.ToastUtils
import util.ToastHelper
import util.formatDecimal
import walletdata.CoinBalance
import walletdata.PushWalletClosedEvent
import walletdata.WalletClosedEvent
import walletdata.WalletEvents
import walletdata.WalletItemData
import app.wallet.withdraw.WalletItemListener
import walletdata.WithdrawCallback
import app.wallet.withdraw.WithdrawErrorCode
import walletdata.WithdrawTransactions
import kotlin.LazyThreadSafetyMode
import kotlin.collections.mapOf

class WalletActivity : BaseActivity(), View.OnClickListener, WalletItemListener, WithdrawCallback, Navigator {

    private var fromPush = false
    private var hasPendingReward = false
    private var guideDismissed = false
    private var adPending = false

    override val viewModel: WalletViewModel by viewModels()
    override val viewBinding: DialogWalletBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogWalletBinding.inflate(layoutInflater)
    }

    private val listAdapter: WalletListAdapter by lazy {
        WalletListAdapter(this, this)
    }


    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initView() {

        StatusBarHelper.setTransparent(this, true)
        window.apply {
            setDimAmount(0f)
            setLayout(-1, -1)
        }

        fromPush = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false

        hasPendingReward =
            intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false

        val transId = WithdrawTransactions.fromId(intent?.getStringExtra(StringDecoder.decode("", "")))
        transId?.let {
            viewModel.setTransaction(transId)
        }

        if (fromPush) {
            lifecycleScope.launch {
                delay(400)
                if (hasPendingReward) {
                    showWithdrawGuide()
                    startCoinAnimation()
                } else {
                    showGuide()
                }
            }
        } else {
            startCoinAnimation()
        }


        viewBinding.explainButton.setOnClickListener(this)
        viewBinding.recordButton.setOnClickListener(this)
        viewBinding.watchAdButton.setOnClickListener(this)
        viewBinding.closeButton.setOnClickListener(this)

        viewBinding.walletList.adapter = listAdapter
        viewBinding.walletList.addItemDecoration(
            SpacingItemDecoration(
                verticalSpace = resources.getDimension(R.dimen.wallet_item_spacing).toInt()
            )
        )

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                AuthResultEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { event: AuthResultEvent ->
                AuthHelper.handleAuthResult(
                    this,
                    event,
                    this
                )
            }

        lifecycleScope.launchWhenCreated {
            WalletEvents.updates.collect(WalletItemCollector(this@WalletActivity))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.walletEvents.collect(WalletAmountCollector(this@WalletActivity))
        }

        AdLoader.getInstance().preload(1020)
        AdLoader.getInstance().preload(1030)
    }



    private fun getListAdapter(): WalletListAdapter {
        return listAdapter
    }

    override fun onWalletItem(walletItemData: WalletItemData?) {
        if (adPending && !hasPendingReward) {
            EventTracker.track(StringDecoder.decode("", ""))
            AdLoader.getInstance().load(
                1030,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        adFlyweight.show(
                            this@WalletActivity,
                            viewBinding.adContainer,
                            object : AdFlyweight.ShowListener {
                                override fun onAdShow() {}
                                override fun onAdClosed() {}
                            }
                        )
                        hideLoading()
                        adPending = false
                    }

                    override fun onAdFailed() {
                        hideLoading()
                        adPending = false
                    }

                },
                scope = lifecycleScope
            )
            return
        }

        EventTracker.track(
            StringDecoder.decode("", ""),
            params = mapOf(StringDecoder.decode("", "") to walletItemData?.coinAmount)
        )

        AdLoader.getInstance().preload(1030)

        if (UserInfoHolder.isLoggedIn()) {
            walletItemData?.let {
                viewModel.withdraw(it, this)
            }
        } else {
            AuthHelper.sendAuthRequest(this)
        }
    }

    override fun onWithdrawError(withdrawErrorCode: WithdrawErrorCode, walletItem: WalletItemData) {
        // Branches are selected by the error code's ordinal.
        when (withdrawErrorCode.ordinal) {
            0 -> {
                showWithdrawDialog(walletItem)
            }

            1 -> {
                hideLoading()
                ToastTips.show("", "", ToastHelper)
            }

            3 -> {
                hideLoading()
                ToastTips.show("", "", ToastHelper)
            }

            4 -> {
                hideLoading()
                ToastUtils.showShort(
                    "${StringDecoder.decode("", "")}${
                        (walletItem.additionalDetail?.requiredCoins
                            ?: 0) - CoinBalance.getCoins()
                    }${StringDecoder.decode("", "")}"
                )
            }

            5 -> {
                hideLoading()
                ToastUtils.showShort(
                    "${StringDecoder.decode("", "")}${
                        (walletItem.additionalDetail?.requiredViewCount
                            ?: 0) - viewModel.viewCount.value
                    }${StringDecoder.decode("", "")}"
                )
            }

            2 -> {
                showLoading(StringDecoder.decode("", ""))
                val dismissListener = object : DialogDismissListener {
                    override fun onDismiss(activity: FragmentActivity) {
                        AdLoader.getInstance().load(
                            1030,
                            callback = object : AdLoadCallback {
                                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                    adFlyweight.show(
                                        this@WalletActivity,
                                        viewBinding.adContainer,
                                        object : AdFlyweight.ShowListener {
                                            override fun onAdShow() {}
                                            override fun onAdClosed() {
                                                viewModel.withdraw(walletItem, this@WalletActivity)
                                            }
                                        })
                                }

                                override fun onAdFailed() {}

                            },
                            scope = lifecycleScope
                        )
                    }
                }
                val waitDialog: BaseDialog<*> = WithdrawWaitDialog().apply {
                    onDismissListener = dismissListener
                }
                waitDialog.show(supportFragmentManager, StringDecoder.decode("", ""))

                AdLoader.getInstance().preload(1030)
            }

            else -> {
            }
        }
    }

    override fun onWithdrawComplete() {}

    public override fun getDefaultOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Shows the result dialog for the given wallet item.
     */
    private fun showWithdrawDialog(walletItemData: WalletItemData) {
        hideLoading()
        ToastTips.show("", "", ToastHelper)
        SoundPlayer.play(R.raw.withdraw_success)

        getListAdapter().updateCondition(walletItemData.additionalDetail?.id)
        val dismissListener = WalletItemDialogCallback(walletItemData)
        val remainAmount = (walletItemData.coinAmount / 10000F).formatDecimal(1).toString()
        val walletDialog = DialogFactory.createWithdrawDialog(remainAmount).apply {
            setCallback(dismissListener)
        }
        val fragmentManager = supportFragmentManager
        DialogQueue.show("", "", fragmentManager, "", "", walletDialog, fragmentManager)
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.closeButton -> {
                finish()
            }

            viewBinding.explainButton -> {
                EventTracker.track(StringDecoder.decode("", ""))

                val dialog: BaseDialog<DialogWithdrawExplainBinding> = WalletExplainDialog()
                dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            }

            viewBinding.recordButton -> {

                EventTracker.track(StringDecoder.decode("", ""))

                startActivity(Intent(this@WalletActivity, WithdrawRecordActivity::class.java))
            }

            viewBinding.watchAdButton -> {
                showLoading(StringDecoder.decode("", ""))
                EventTracker.track(StringDecoder.decode("", ""))

                AdLoader.getInstance().load(
                    2000,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            hideLoading()
                            adFlyweight.show(
                                this@WalletActivity,
                                viewBinding.adContainer,
                                object : AdFlyweight.ShowListener {
                                    override fun onAdShow() {}
                                    override fun onAdClosed() {
                                        hideLoading()
                                    }


                                })
                        }

                        override fun onAdFailed() {
                            hideLoading()
                            ToastTips.show(
                                "",
                                "",
                                ToastHelper
                            )
                            guideDismissed = false
                        }

                    },
                    scope = lifecycleScope
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (fromPush) {
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(
                    PushWalletClosedEvent::class.java.name,
                    PushWalletClosedEvent(""),
                    0L
                )
        } else {
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(
                    WalletClosedEvent::class.java.name,
                    WalletClosedEvent(""),
                    0L
                )
        }

    }

    private fun showGuide() {
        com.binioter.guideview.A260Az8zzzz_2()
            .AAn856n8nnn(viewBinding.watchAdButton)
            .A442Aggggg8(150)
            .A8Add156ddd(20)
            .A8dddd638Ad(10)
            .AA297zzzzz8(object : com.binioter.guideview.A260Az8zzzz_2.A260Az8zzzz_3 {

                override fun onShown() {

                }

                override fun onDismiss() {
                    EventTracker.track(StringDecoder.decode("", ""))
                    guideDismissed = true
                    viewBinding.watchAdButton.performClick()
                    startCoinAnimation()
                }
            })
            .A24Annnn8n(WalletGuideComponent())
            .A260Az8zzzz()
            .A8nA522nnnn(this)
    }

    private fun showWithdrawGuide() {
        com.binioter.guideview.A260Az8zzzz_2()
            .AAn856n8nnn(
                viewBinding.walletList[0].findViewById<View>(
                    R.id.withdraw_button
                )
            )
            .A442Aggggg8(150)
            .A8Add156ddd(20)
            .AAjj8485jjj(true)
            .A8dddd638Ad(10)
            .AA297zzzzz8(object : com.binioter.guideview.A260Az8zzzz_2.A260Az8zzzz_3 {

                override fun onShown() {

                }

                override fun onDismiss() {
                    EventTracker.track(StringDecoder.decode("", ""))
                    AdLoader.getInstance().preload(1030)
                    if (!UserInfoHolder.isLoggedIn()) {
                        AuthHelper.sendAuthRequest(this@WalletActivity)
                    }
                }
            })
            .A24Annnn8n(WithdrawGuideComponent())
            .A260Az8zzzz()
            .A8nA522nnnn(this)
    }

    override fun openSettings() {

    }

    override fun getPureShowAd() {
        adPending = true
        hideLoading()
    }

    override fun onAuthFailed() {
        hideLoading()
        ToastTips.show("", "", ToastHelper)
    }

    private fun startCoinAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f).apply {
            duration = 1500L
            interpolator = LinearInterpolator()
            addUpdateListener {
                viewBinding.watchAdButton.scaleX = animatedValue as Float
                viewBinding.watchAdButton.scaleY = animatedValue as Float
            }
        }
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                lifecycleScope.launch {
                    animator.start()
                }
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        }
        animator.addListener(listener)
        animator.start()
    }
}
