/*
 * Shows a full-screen dialog that tracks how many ads the user has watched toward a withdrawal and
 * plays an ad when the reward button is pressed before the target is reached. initViews reads a
 * WalletItem from the arguments, then seeds the view model with its amount, the current
 * WalletManager.adCount and a fixed target of 5. It must set these values before the collectors
 * start, because they read them. While the dialog is resumed, two collectors redraw the count,
 * progress bar and sounds. A RewardEvent from the application bus reloads the count from
 * WalletManager. Once the count reaches the target, the reward button dismisses the dialog and
 * passes the parsed item to walletItemListener.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import statusbar.StatusBarHelper as AdSizeHelper
import media.AppContextHolder
import adreport.AdReport
import toastutil.ToastHelper
import app.ads.AdAdapter
import app.ads.ArgValidator as AdEventLogger
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import app.error.ApiError
import message.MessageToast
import task.TaskManager
import strings.StringTable
import event.RewardEvent
import toast.Toasts
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.parseItem
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import com.b.w.mobile.ui.core.databinding.DialogWithdrawAdProgress2Binding
import kotlinx.coroutines.Dispatchers

class WithdrawAdProgressDialog : BaseDialog<DialogWithdrawAdProgress2Binding>() {

    /**
     * Fragment-scoped view model whose amount, secondsLeft and totalSeconds flows drive the whole
     * screen; all reads go through .value.
     */
    private val viewModel: WithdrawAdProgressViewModel by viewModels()
    /**
     * Created lazily on first play, paused in onPause and released in onDestroy.
     */
    private val soundPlayer: AppContextHolder by lazy { AppContextHolder() }

    /**
     * Set once in initViews and handed unchanged to walletItemListener when the target is reached.
     */
    private var rewardConfig: WalletItem? = null

    override fun onPause() {
        super.onPause()
        soundPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Clears a loading indicator that onRewardClick may have left showing, for example when
        // the user returns to the dialog before a load callback has arrived.
        hideLoading()
    }

    // ──────────────── Getter ────────────────
    override fun getDimAmount(): Float = 0.85f
    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1
    override fun getPageName(): String = StringTable.decode("", "")

    // ──────────────── View 初始化 ────────────────
    override fun initViews() {
        rewardConfig = parseItem(arguments?.getString(StringTable.decode("", "")))

        // 初始化数据
        viewModel.amount.value = rewardConfig?.amount ?: 0
        // Despite its name, this holds a count of watched ads taken from WalletManager.adCount,
        // measured against a target of 5.
        viewModel.secondsLeft.value = WalletManager.adCount
        viewModel.totalSeconds.value = 5

        // 设置提示文案
        val text = getString(R.string.withdraw_ad_progress_tip)
        // Colours only the last two characters of the tip. A tip shorter than two characters would
        // give a negative span start, which setSpan rejects.
        val spannable = SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor(StringTable.decode("", ""))),
                length - 2,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.messageText.text = spannable

        // 按钮点击事件
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.rewardButton.setOnClickListener(::onRewardClick)

        // 观察进度变化
        lifecycleScope.launchWhenResumed {
            // The collection is cancelled when the dialog leaves RESUMED and restarted on return,
            // so the current value is redrawn and a sound plays again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.secondsLeft.collect { seconds ->
                    binding.secondsText.text = seconds.toString()
                    // The count becomes a percentage of the target, e.g. 3 of 5 gives 3 * 100 / 5
                    // = 60.
                    binding.progressBar.progress =
                        (seconds * 100f / viewModel.totalSeconds.value).toInt()

                    // At or above the target, the completion sound plays and the button is
                    // relabelled. Below it, each emission plays one of two progress sounds at
                    // random.
                    if (seconds >= viewModel.totalSeconds.value) {
                        soundPlayer.play(R.raw.sound_progress_complete, 0)
                        binding.rewardButton.text = StringTable.decode("", "")
                    } else {
                        when ((1..2).random()) {
                            1 -> soundPlayer.play(R.raw.sound_progress_first, 0)
                            2 -> soundPlayer.play(R.raw.sound_progress_second, 0)
                            else -> {}
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Recomputes the bar whenever the target changes, so it stays correct even if the
                // target emits after the count.
                viewModel.totalSeconds.collect { total ->
                    binding.totalText.text = "/$total"
                    binding.progressBar.progress =
                        (viewModel.secondsLeft.value * 100f / total).toInt()
                }
            }
        }

        // 订阅事件总线
        val onRewardEvent = { _: RewardEvent ->
            viewModel.secondsLeft.value = WalletManager.adCount
            if (viewModel.secondsLeft.value >= viewModel.totalSeconds.value) {
                // A count already at the target only gets a toast. Otherwise the shortfall is
                // shown, e.g. 5 - 3 = 2.
                MessageToast.show("", "", Toasts)
            } else {
                val remaining = viewModel.totalSeconds.value - viewModel.secondsLeft.value
                ToastHelper.showToast(StringTable.decode("", "") + remaining + StringTable.decode("", ""))
            }
        }
        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        val name = RewardEvent::class.java.name
        // Handled on the main thread while at least STARTED; this is the only path that refreshes
        // the count after an ad.
        core.observeEvent(this, name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false, onRewardEvent)
    }

    // ──────────────── 按钮点击 ────────────────
    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRewardClick(view: View) {
        // When the target is met, the dialog is dismissed first and the stored item is then passed
        // on; a null listener is skipped.
        if (viewModel.secondsLeft.value >= viewModel.totalSeconds.value) {
            dismissAllowingStateLoss()
            walletItemListener?.onWalletItem(rewardConfig)
        } else {
            AnalyticsTracker.track(StringTable.decode("", ""))
            showLoading()
            // Keeps a reference to the dialog so the nested callbacks can reach its loading
            // methods.
            val listener = this
            // The load runs in the dialog's lifecycleScope, so it is tied to the dialog's
            // lifetime.
            AdLoader.getInstance().loadAd(2000, callback = object : AdLoadCallback {
                override fun onAdLoaded(ad: AdAdapter) {
                    // The ad is shown only while the dialog is still attached to an activity.
                    activity?.let { context ->
                        listener.hideLoading()
                        ad.show(context, binding.adContainer, object : AdShowCallback {
                            override fun onAdShown() {
                                // Once the ad is shown, another ad is requested for slot 1040,
                                // sized to the screen width and the withdraw_ad_height dimension.
                                AdLoader.getInstance().loadAdForSlot(1040, AdSizeHelper.screenWidth(context),
                                    resources.getDimension(R.dimen.withdraw_ad_height).toInt())
                            }

                            override fun onAdShowFailed(error: ApiError) {
                                listener.hideLoading()
                                MessageToast.show("", "", Toasts)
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
                                // The report logs the ad, shows a message, starts a task carrying
                                // the ad details and publishes a FlowEvent. The count itself is
                                // not changed here; it only changes when a RewardEvent arrives.
                                AdEventLogger.check("", "", uuid, "", "", adId, "", "", requestId)
                                showMessage(StringTable.decode("", ""))
                                TaskManager.startTask(
                                    StringTable.decode("", ""),
                                    AdReport(uuid, slotId, platformId, adId, price, adActivityTime)
                                )
                                val event = FlowEvent()
                                val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                                val name = FlowEvent::class.java.name
                                publishEvent("", "", name, core, name, event, 0L)
                            }

                            override fun onAdClosed() {}
                        })
                    }
                }

                // A failed load removes the loading indicator and shows a toast, and the count
                // stays as it was.
                override fun onAdFailed() {
                    listener.hideLoading()
                    MessageToast.show("", "", Toasts)
                }
            }, scope = lifecycleScope)
        }
    }

    // ──────────────── ViewBinding ────────────────
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogWithdrawAdProgress2Binding.inflate(inflater, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources once the dialog is destroyed; it is not used again after
        // this.
        soundPlayer.release()
    }

}
