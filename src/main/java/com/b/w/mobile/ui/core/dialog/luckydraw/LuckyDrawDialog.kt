/*
 * Runs a one-shot lucky draw in a full-screen dialog, then hands off to a success or failure
 * dialog. The companion's show requests the payment policy and passes the first wallet config only
 * when it is enabled, has remaining count above zero and the ad count has reached its coin value.
 * It also passes an optional withdraw item, and both go in as JSON arguments. initViews reads
 * these back, binds the grid to the view model's item and score flows, keeps a local score summed
 * from stored withdraw items, and starts the blink and scale-then-pulse animations. A draw click
 * decides won and passes this dialog, as the ResultCallback, to the view model; onResult then
 * picks the outcome dialog and dismisses this one.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import analytics.AnalyticsLogger
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import callback.ResultCallback
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.UiFlags
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogLuckyDrawBinding
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import events.AnalyticsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import repository.TaskRepository
import reward.TaskReward
import strings.StringTable
import app.wallet.withdraw.WalletConfigCallback
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItem
import wallet.WithdrawItemMapper
import app.wallet.withdraw.parseItem
import wallet.toJson

class LuckyDrawDialog : BaseDialog<DialogLuckyDrawBinding>(), ResultCallback {

    companion object {
        /**
         * Shared by every show call: set before the policy request and cleared on both success and
         * failure, so calls made while a request is pending are ignored.
         */
        private var showing = false
        fun show(
            fragmentManager: FragmentManager,
            fakeNoviceWalletItemData: WithdrawItem? = null
        ) {
            Logger.log(StringTable.decode("", "") + showing)
            if (!showing) {
                showing = true
                GlobalScope.launch {
                    Logger.log(StringTable.decode("", "") + showing)
                    Logger.log(StringTable.decode("", "") + showing)

                    WalletManager.requestPaymentPolicy(object : WalletConfigCallback {
                        override fun onSuccess() {
                            val walletManager = WalletManager

                            // Example: enabled, remain 2, coin 50 gives the config when the ad
                            // count is 60 but null when it is 40; disabled or remain 0 gives null
                            // regardless of the count.
                            val walletItem = walletManager.getFirstConfig().let { item ->
                                if (item?.additionalDetail?.enabled == true && item.remain > 0) {
                                    if (walletManager.getAdCountFlow().value >= item.coin) {
                                        walletManager.getFirstConfig()
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }

                            val dialog = LuckyDrawDialog()
                            val bundle = Bundle().apply {
                                // A null item turns into the text "null" here, because toString on
                                // a null receiver returns that, so initViews' parsers receive that
                                // text instead of a missing key.
                                putString(StringTable.decode("", ""), walletItem?.toJson().toString())
                                putString(StringTable.decode("", ""), fakeNoviceWalletItemData?.let {
                                    WithdrawItemMapper.toJson(
                                        it
                                    )
                                }.toString())
                            }
                            dialog.arguments = bundle
                            dialog.show(fragmentManager, StringTable.decode("", ""))
                            // Cleared as soon as the dialog is shown, so a later call can open
                            // another instance even while this one is on screen.
                            showing = false
                        }

                        // No dialog is shown on failure; only the analytics event and log remain,
                        // and the cleared flag lets a later show call retry.
                        override fun onFailed() {
                            AnalyticsLogger.send("", "", AnalyticsEvents.DEFAULT)
                            showing = false
                            Logger.log(StringTable.decode("", "") + showing)
                        }
                    })
                }
            }
        }
    }

    /**
     * Filled in initViews from the show arguments; walletItem's presence together with won is what
     * leads to the success path in onResult.
     */
    private var walletItem: WalletItem? = null
    private var withdrawItem: WithdrawItem? = null
    /**
     * Recomputed from the withdraw item table on every emission and added to the coin value in the
     * win test.
     */
    private var score: Int = 0
    /**
     * Written by onDrawClick before submitScore, and read in onResult to choose the outcome.
     */
    var won = false
    private var loopAnimators: List<Animator> = emptyList()

    /**
     * Three outcomes: won with no withdrawItem stores the wallet item and shows a success dialog
     * for the stored row; won with a withdrawItem shows success for that item directly; anything
     * else shows the failure dialog. Each path dismisses this dialog at its end.
     */
    override fun onResult() {
        if (walletItem != null && won) {
            if (withdrawItem == null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    walletItem?.also {
                        // The wallet item is mapped and inserted first, so the lookup by flag
                        // below can find the new row.
                        WithdrawItemDB.withdrawItemDao().insert(
                            WithdrawItemMapper.fromWalletItem(it)
                        )
                    }
                    delay(500)

                    val itemFlag = walletItem?.additionalDetail?.flag
                    // A null flag or an empty result shows no success dialog, and the draw dialog
                    // is only dismissed.
                    val withdrawList = if (itemFlag != null) {
                        WithdrawItemDB.withdrawItemDao().findByFlag(itemFlag)
                    } else {
                        null
                    }
                    lifecycleScope.launchWhenResumed {
                        if (!withdrawList.isNullOrEmpty()) {
                            // The variant flag only chooses between the two success dialog
                            // classes; both receive the first matching row.
                            if (UiFlags.variant() == StringTable.decode("", "")) {
                                val dialog =
                                    NewLuckyDrawSuccessDialog.newInstance(withdrawList[0])
                                dialog.show(
                                    requireActivity().supportFragmentManager,
                                    StringTable.decode("", "")
                                )
                            } else {
                                val dialog = LuckyDrawSuccessDialog.newInstance(withdrawList[0])
                                dialog.show(
                                    requireActivity().supportFragmentManager,
                                    StringTable.decode("", "")
                                )
                            }
                        }
                    }

                    dismissAllowingStateLoss()
                }
            } else {
                // withdrawItem was checked non-null on entry, which the !! below relies on; this
                // path does not touch the database.
                lifecycleScope.launchWhenResumed {
                    delay(500)

                    val dialog =
                        if (UiFlags.variant() == StringTable.decode("", "")) {
                            NewLuckyDrawSuccessDialog.newInstance(withdrawItem!!)
                        } else {
                            LuckyDrawSuccessDialog.newInstance(withdrawItem!!)
                        }
                    dialog.show(
                        requireActivity().supportFragmentManager,
                        StringTable.decode("", "")
                    )

                    dismissAllowingStateLoss()
                }
            }
        } else {
            // Reached when the draw was lost or no wallet item came with the arguments, even if
            // won is true.
            lifecycleScope.launchWhenResumed {
                delay(500)

                val dialog = LuckyDrawFailedDialog()
                dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))

                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter by lazy { LuckyDrawAdapter(requireContext()) }

    private val viewModel by viewModels<LuckyDrawViewModel>()

    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    /**
     * Zero dim with match-parent width and height makes the dialog cover the screen with its own
     * layout and no darkened backdrop.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLuckyDrawBinding {
        return DialogLuckyDrawBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Reads back the JSON strings that show put into the bundle; each parser receives the text
        // "null" when show had no item.
        withdrawItem = WithdrawItemMapper.parse(arguments?.getString(StringTable.decode("", "")))
        walletItem = parseItem(arguments?.getString(StringTable.decode("", "")))

        binding.recyclerView.adapter = adapter
        // The dimension is truncated to whole pixels.
        val spacing = resources.getDimension(R.dimen.IbbI4464bbb).toInt()
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(3, spacing, spacing, false))

        lifecycleScope.launchWhenCreated {
            viewModel.itemsFlow.collect {
                adapter.submitList(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.scoreFlow.collect {
                adapter.updateScore(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.withdrawItemDao().observeAll().collect { items ->
                score = 0
                items.forEach {
                    if (!it.fake && it.amount == 30) {
                        score += it.amount * 100
                    }
                }
            }
        }

        binding.drawButton.setOnClickListener(::onDrawClick)
        binding.closeButton.setOnClickListener(::onCloseClick)

        // Swaps front and back views every 250 ms for as long as the lifecycle scope is active,
        // starting 250 ms after creation.
        lifecycleScope.launchWhenCreated {
            delay(250)

            while (true) {
                if (binding.frontView.visibility == View.VISIBLE) {
                    binding.frontView.visibility = View.INVISIBLE
                    binding.backView.visibility = View.VISIBLE
                } else {
                    binding.frontView.visibility = View.VISIBLE
                    binding.backView.visibility = View.INVISIBLE
                }

                delay(250)
            }
        }

        // Grows the result card from 0.3 to 1 in 300 ms, briefly passing 1 because of the
        // overshoot. Its end starts the endless button pulse.
        val scaleAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener(::applyResultScale)
            interpolator = OvershootInterpolator()
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    pulseAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // The scale-in first: its end starts the pulse.
        loopAnimators = listOf(scaleAnimator, pulseAnimator)
        scaleAnimator.start()
    }

    private fun onDrawClick(view: View) {
        // Disabled so a second tap cannot submit another draw or decrement the ad count twice.
        view.isEnabled = false
        // 去除抽奖时引导按钮进行放大缩小的动画
        pulseAnimator.cancel()

        binding.drawButton.scaleX = 1f
        binding.drawButton.scaleY = 1f

        // 输赢逻辑
        won = (walletItem?.coin ?: 0) + score < WalletManager.getAdCountFlow().value
        Logger.log(
            StringTable.decode("", "") + score + StringTable.decode("", "") +
                WalletManager.getAdCountFlow().value + StringTable.decode("", "") + won
        )

        // 计算比例
        val res = if (walletItem?.additionalDetail?.enabled == true && won == true) {
            walletItem?.coin ?: 0
        } else {
            0
        }
        TaskRepository.instance.serverTaskManager
        // Equivalent to coin / 100, truncated: coin 250 gives 2.5, then 2; coin 99 gives 0.
        val finalDepositFactor = (res * 100 / 10000F).toInt()
        Logger.log(StringTable.decode("", "") + walletItem + StringTable.decode("", "") + finalDepositFactor)

        TaskRepository.instance.serverTaskManager

        // This dialog goes in as the ResultCallback whose onResult picks the outcome dialog.
        viewModel.submitScore(
            score = finalDepositFactor,
            dialog = this,
        )

        // Runs after won is decided, so the decrement never affects this draw's result.
        WalletManager.decrementAdCount()

        // Posts a TaskReward with an empty name and 0 on the application-scope bus, keyed by the
        // class name.
        val taskReward = TaskReward("", 0)
        val name = TaskReward::class.java.name
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(name, taskReward, 0L)
    }

    /**
     * Closing does not call onResult, so no outcome dialog appears.
     */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Stops the scale-in and the endless pulse before the view goes away, since both listeners
        // write to binding views.
        loopAnimators.forEach { it.cancel() }
        super.onDestroyView()
    }

    /**
     * Shrinks the draw button to 0.9 and back forever, using ValueAnimator's default duration.
     * Created lazily so onDrawClick and the scale-in listener share one instance.
     */
    private val pulseAnimator by lazy {
        ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.drawButton.scaleX = v
                binding.drawButton.scaleY = v
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Alpha follows the same value as scale, so the card fades in from 0.3 opacity as it grows.
     */
    private fun applyResultScale(animator: ValueAnimator) {
        val v = animator.animatedValue as Float
        binding.resultCard.scaleX = v
        binding.resultCard.scaleY = v
        binding.resultCard.alpha = v
    }
}
