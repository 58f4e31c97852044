/*
 * Shows the wallet dialog, which displays the coin balance, lists withdrawal items and runs the
 * ad-gated reward and withdrawal flows. A tap on an item goes through onWalletItem to the view
 * model's eligibility check, which reports back through onWithdrawError. A START_WITHDRAW result
 * may play an ad before handleAdFinished advances the adapter. A tap on the withdraw button plays
 * an ad, then reports the view through TaskReporter and shows a reward dialog when coins come
 * back. Loading is shown and hidden across these callbacks, so each terminal path calls
 * hideLoading.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.ads.ArgValidator as AdEventTracker
import app.ads.AdShowCallback
import app.error.ApiError
import sound.SoundPlayer
import app.reward.task.RewardCallback
import task.TaskReporter
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.AdViewCounter
import app.wallet.withdraw.WalletWithdrawErrorCallback
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.parseConfig
import com.binioter.guideview.Component
import toast.ToastHelper
import ad.banner.RpDialogShower
import analytics.AnalyticsLogger
import common.AnalyticsEvents
import app.util.roundFloat
import screen.ScreenUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.RpDialogFactory as RpDialogs
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.databinding.DialogWalletBinding
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding
import com.binioter.guideview.GuideBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as its own click listener, item listener and withdraw-error callback, so every user
 * action and every eligibility result is handled in this one class.
 */
class WalletDialog : BaseDialog<DialogWalletBinding>() ,View.OnClickListener, WalletItemListener,
    WalletWithdrawErrorCallback {

    private val viewModel: WalletViewModel by viewModels()

    /**
     * Set once in initViews from the arguments. When true, the pulse animation waits until the
     * guide overlay is dismissed.
     */
    private var guideMode: Boolean = false

    /**
     * Created lazily because requireContext only works once the fragment is attached. Passes this
     * dialog as the WalletItemListener, so item taps reach onWalletItem.
     */
    private val adapter: WalletListAdapter by lazy {
        WalletListAdapter(
            requireContext(),
            this
        )
    }

    /**
     * Handles the eligibility result for an item. Every branch except START_WITHDRAW and the empty
     * else clears the loading state at once. START_WITHDRAW clears it inside the ad callbacks or
     * in handleAdFinished.
     */
    override fun onWithdrawError(withdrawErrorCode: WithdrawErrorCode, walletItem: WalletItem) {
        when (withdrawErrorCode) {
            WithdrawErrorCode.SUCCESS -> {
                hideLoading()
                AnalyticsLogger.log("", "", AnalyticsEvents)
            }

            WithdrawErrorCode.COIN_DISCONTENT -> {
                hideLoading()
                AnalyticsLogger.log("", "", AnalyticsEvents)
            }

            WithdrawErrorCode.VIEW_COUNT_DISCONTENT -> {
                hideLoading()
                // Shows how many ad views are still needed: limit 10 with a count of 7 shows 3. A
                // missing luckyDraw makes the limit 0.
                ToastHelper.showToast(
                    "${""}${
                        (walletItem.luckyDraw?.viewCountLimit ?: 0) - AdViewCounter.getViewCount()
                    }${""}"
                )
            }

            WithdrawErrorCode.LOGIN_DAY_DISCONTENT -> {
                hideLoading()
                // Shows the login days still needed, for example a limit of 7 with 5 days logged
                // shows 2.
                ToastHelper.showToast(
                    "${""}${
                        (walletItem.luckyDraw?.loginDayLimit ?: 0) - viewModel.loginDays.value
                    }${""}"
                )
            }

            WithdrawErrorCode.START_WITHDRAW -> {
                // Checks slot 1030 first. If it cannot show, the else branch calls
                // handleAdFinished directly, so the item still advances without an ad.
                if (AdLoader.getInstance()
                        .canShowSlotSize(1030, 0, 0)
                ) {
                    AdLoader.getInstance().showAdForSlot(
                        1030,
                        callback = object : AdLoadCallback {
                            override fun onAdLoaded(ad: AdAdapter) {
                                hideLoading()
                                // Loading is hidden before the ad is displayed in adContainer. The
                                // show-failure callback is empty, so a failed show does not run
                                // handleAdFinished.
                                ad.show(requireActivity(), binding.adContainer, object : AdShowCallback {
                                    override fun onAdClicked() {
                                    }

                                    override fun onAdShown() {
                                    }

                                    override fun onAdShowFailed(adError: ApiError) {
                                    }

                                    override fun onAdReported(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        AdEventTracker.track("", "", uuid, "", "", adId, "", "", requestId)
                                        // The item advances only once the ad view has been
                                        // reported, not when the ad first appears.
                                        handleAdFinished(walletItem.luckyDraw?.flag)
                                    }
                                })
                            }

                            override fun onAdFailed() {
                                // A failed load takes the same finishing path as a completed ad,
                                // so the flow continues without it.
                                handleAdFinished(walletItem.luckyDraw?.flag)
                            }
                        }
                    )
                } else {
                    handleAdFinished(walletItem.luckyDraw?.flag)
                }
            }

            WithdrawErrorCode.FAILED -> {
                hideLoading()
            }

            else -> {
            }
        }
    }

    /**
     * Null items are ignored. Otherwise the view model checks eligibility and answers through
     * onWithdrawError on this dialog.
     */
    override fun onWalletItem(walletItemData: WalletItem?) {
        walletItemData ?: return
        viewModel.checkWithdrawEligibility(walletItemData, this)
    }

    override fun getPageName(): String {
        return ""
    }


    /**
     * Serves as the common end of all three START_WITHDRAW routes. It clears loading, logs, plays
     * the sound, and passes the item's flag, which may be null, to the adapter's resetAndGetNext.
     */
    private fun handleAdFinished(flag: String?) {
        hideLoading()
        AnalyticsLogger.log("", "", AnalyticsEvents)
        SoundPlayer.play(R.raw.video_loading)
        adapter.resetAndGetNext(flag)
    }

    override fun initViews() {
        // Without arguments the dialog falls back to normal mode.
        guideMode = arguments?.getBoolean("") ?: false

        // A null result from parseConfig skips the restore, leaving the view model in its default
        // state.
        parseConfig(arguments?.getString(""))?.let {
            viewModel.restore(it)
        }

        // Preload the ad slot used when a withdrawal starts
        AdLoader.getInstance().loadAdForSlot(1030)

        // The guide and the pulse are exclusive at start. In guide mode the pulse begins from the
        // guide's onDismiss.
        if (guideMode) {
            showGuide()
        } else {
            startPulseAnimation()
        }

        binding.closeButton.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        binding.withdrawButton.setOnClickListener(this)
        binding.explainButton.setOnClickListener(this)

        binding.itemList.adapter = adapter
        binding.itemList.addItemDecoration(
            SpacingItemDecoration(
                xSpacing = resources.getDimension(R.dimen.wallet_item_spacing).toInt(),
                ySpacing = 0
            )
        )

        // Each coinFlow emission updates both texts. The amount divides the count by 10000 and
        // rounds to two places, so 25000 coins shows 2.5 in the amount format.
        lifecycleScope.launchWhenCreated {
            WalletManager.coinFlow.collect { count ->
                binding.countText.text = "$count"
                binding.amountText.text =
                    getString(R.string.wallet_amount_format, (count / 10000.0f).roundFloat(2).toString())
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.itemsFlow.collect { items ->
                if (items != null){
                    // Sorts by sortOrder before handing the list over. Items or keys that are null
                    // sort first under Kotlin's sortedBy, and a null list is skipped.
                    adapter.updateItems(items.sortedBy { it?.sortOrder },true)
                }
            }
        }


    }

    /**
     * Supplies the text view that the guide library places next to the highlighted withdraw
     * button. The anchor, offset and fit values are returned to the library as they are.
     */
    private class GuideComponent : Component {

        override fun getView(inflater: LayoutInflater): View {
            val binding = LayoutGuideBinding.inflate(inflater)

            binding.guideText.text = ""
            return binding.root
        }

        override fun getAnchor(): Int {
            return 4
        }

        override fun getXOffset(): Int {
            return 0
        }

        override fun getYOffset(): Int {
            return 10
        }

        override fun getFitPosition(): Int {
            return 48
        }
    }

    private fun showGuide() {

        // Highlights the withdraw button. The three chained setters receive 150, 20 and 10 as they
        // stand.
        GuideBuilder()
            .setTargetView(binding.withdrawButton)
            .A442Aggggg8(150)
            .A8Add156ddd(20)
            .A8dddd638Ad(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    startPulseAnimation()
                }
            })
            .addComponent(GuideComponent())
            .createGuide()
            .show(requireActivity())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWalletBinding {
        return DialogWalletBinding.inflate(inflater, container, false)
    }


    private fun startPulseAnimation() {
        // Scales the withdraw button through five keyframes over 1500 ms. Linear interpolation
        // gives each of the four segments 375 ms, taking the button to 80 percent size twice.
        ValueAnimator.ofFloat(1F, 0.8F, 1F, 0.8F, 1F).apply {
            duration = 1500L
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                binding.withdrawButton.scaleX = animation.animatedValue as Float
                binding.withdrawButton.scaleY = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Restarts the animation after a 500 ms pause, giving a 2000 ms cycle. The
                    // coroutine runs in lifecycleScope, so a pending restart is cancelled when the
                    // lifecycle is destroyed.
                    lifecycleScope.launch {
                        delay(500)
                        start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by equality against the bound views, so only these four buttons
        // do anything.
        when (v) {
            binding.closeButton -> {
                // Dismisses even if the state has already been saved, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }

            binding.explainButton -> {
                WalletExplainDialog().show(childFragmentManager, "")
            }

            binding.recordButton -> {
                startActivity(Intent(requireContext(), WithdrawRecordActivity::class.java))
            }

            binding.withdrawButton -> {
                showLoading("")
                // Requests slot 2000 under lifecycleScope. Success runs the reward chain below,
                // while a load failure only clears loading and logs.
                AdLoader.getInstance().showAdForSlot(
                    2000,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(ad: AdAdapter) {
                            hideLoading()
                            ad.show(requireActivity(), binding.adContainer, object : AdShowCallback {
                                override fun onAdClicked() {

                                }

                                override fun onAdShown() {
                                    // Once this ad is showing, preloads slot 1040 at the screen
                                    // width and the ad_slot_height dimension.
                                    AdLoader.getInstance().loadAdForSlot(
                                        1040,
                                        ScreenUtils.getScreenWidth(requireActivity()),
                                        resources.getDimension(R.dimen.ad_slot_height).toInt()
                                    )
                                }

                                override fun onAdShowFailed(adError: ApiError) {
                                    hideLoading()
                                    AnalyticsLogger.log("", "", AnalyticsEvents)
                                }

                                override fun onAdReported(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long,
                                    requestId: String
                                ) {
                                    AdEventTracker.track("", "", uuid, "", "", adId, "", "", requestId)
                                    // Loading was hidden when the ad loaded, so it is shown again
                                    // to cover the task report.
                                    showLoading("")
                                    TaskReporter.reportTask(
                                        uuid,
                                        "",
                                        slotId,
                                        platformId,
                                        adId,
                                        price,
                                        adActivityTime,
                                        object : RewardCallback {
                                            override fun onReward(rewardCoinNumber: Long) {
                                                hideLoading()

                                                // Builds the reward dialog from the coin count the
                                                // server returns, narrowed from Long to Int, and
                                                // shows it through childFragmentManager.
                                                RpDialogShower.show("", "", childFragmentManager,"","",
                                                    RpDialogs.create(
                                                        coinNum = rewardCoinNumber.toInt()
                                                    ),childFragmentManager)


                                                // Clears the view count that the
                                                // VIEW_COUNT_DISCONTENT branch compares against an
                                                // item's limit. In this class the count is reset
                                                // only after a reward.
                                                AdViewCounter.reset()  // reset count
                                            }

                                            // Errors only clear the loading state, with no message
                                            // to the user.
                                            override fun onError(code: Int, message: String) {
                                                hideLoading()

                                            }
                                        },
                                        lifecycleScope
                                    )
                                }
                            })

                        }

                        override fun onAdFailed() {
                            hideLoading()
                            AnalyticsLogger.log("", "", AnalyticsEvents)
                        }
                    },
                    scope = lifecycleScope
                )


            }


        }
    }
}
