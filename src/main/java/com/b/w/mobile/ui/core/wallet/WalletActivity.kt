/*
 * Runs a full-screen wallet screen that lists withdrawable items, shows the coin balance and lets
 * the user withdraw, with rewarded ads gating some steps. `initView` reads the launch extras,
 * wires the click listeners, and starts two flow collectors that feed the list adapter and the
 * balance texts from `WalletViewModel`. Tapping an item goes through `onWalletItem` to
 * `viewModel.withdraw`, which reports back through the `WithdrawCallback` methods;
 * `onWithdrawError` then branches on the error ordinal into a result dialog, a toast, or a wait
 * dialog followed by an ad and a retry. The withdraw button plays a slot-2000 ad whose report
 * triggers a reward task and a reward dialog. Flags such as `guideDismissed`, `adPending` and
 * `useNormalRewardDialog` are shared between the activity and its nested callbacks, which all run
 * against the same activity instance.
 */
package com.b.w.mobile.ui.core.wallet

import CalteRio.ActivityBinder
import EvriVex.Navigator
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import user.UserInfoHolder
import ad.banner.RpDialogShower
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import analytics.EventTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import app.reward.task.RewardCallback
import app.util.text.MessageDispatcher
import app.wallet.withdraw.AdViewCounter
import app.wallet.withdraw.CoinCount
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WalletWithdrawErrorCallback as WithdrawCallback
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.parseConfig
import app.wechat.login.AuthResult as AuthResultEvent
import app.wechat.login.WechatLoginManager as AuthHelper
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.RpDialogFactory
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletBinding
import com.b.w.mobile.ui.core.databinding.DialogWithdrawExplainBinding
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding
import com.b.w.mobile.ui.core.databinding.LayoutWithdrawGuideBinding
import com.b.w.mobile.ui.core.dialog.WalletNormalRewardDialog
import com.binioter.guideview.Component
import com.binioter.guideview.GuideBuilder
import decoder.StringDecoder
import kotlin.LazyThreadSafetyMode
import kotlin.collections.mapOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ad.banner.RpDialogShower as DialogQueue
import task.TaskReporter as RewardTaskReporter
import sound.SoundPlayer
import statusbar.StatusBarHelper
import tips.ToastTips
import toastutil.ToastUtils
import tracking.AnalyticsEvents
import util.NumberFormats as NumberFormatter
import util.ToastHelper
import util.UiMessages
import app.util.roundFloat as formatDecimal
import walletdata.PushWalletClosedEvent
import walletdata.WalletClosedEvent

/** 钱包主界面，展示提现余额信息并触发提现流程 */
class WalletActivity : BaseActivity(), View.OnClickListener, WalletItemListener, WithdrawCallback, Navigator {

    /**
     * Read once in `initView` from a boolean extra (false when the intent or extra is absent); it
     * picks the guide flow on start and which closed event `onDestroy` posts.
     */
    private var fromPush = false
    /**
     * When true on a push launch, the item-level withdraw guide is shown instead of the button
     * guide, and `onWalletItem` skips the pending-ad branch.
     */
    private var hasPendingReward = false
    /**
     * Set true only when the button guide is dismissed just before it performs a click on the
     * withdraw button, so `WalletAdShowCallback` can tell a guided ad from a manual one; it is
     * reset when that ad fails to load or show.
     */
    private var guideDismissed = false
    /**
     * Raised by `getPureShowAd`; while set, the next item tap plays a slot-1030 ad instead of
     * withdrawing and then clears the flag, whether the ad loads or fails.
     */
    private var adPending = false

    /** 是否使用正常奖励弹窗的标志位，奖励到账后根据此标志选择弹窗样式 */
    private var useNormalRewardDialog = false

    /**
     * Activity-scoped view model; the nested callbacks reach it through their activity reference
     * to retry withdrawals and read the view count.
     */
    override val viewModel: WalletViewModel by viewModels()
    /**
     * Synchronized lazy inflation, so the binding is only created on first access, which must
     * happen after `layoutInflater` is usable.
     */
    override val viewBinding: DialogWalletBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogWalletBinding.inflate(layoutInflater)
    }

    /**
     * The activity is passed as both context and item listener, so taps on list rows come back to
     * `onWalletItem`.
     */
    private val listAdapter: WalletListAdapter by lazy {
        WalletListAdapter(this, this)
    }


    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initView() {

        // A dim amount of 0 removes the window's background dimming, and -1 for both sizes is
        // MATCH_PARENT, so the window fills the screen.
        StatusBarHelper.setTransparent(this, true)
        window.apply {
            setDimAmount(0f)
            setLayout(-1, -1)
        }

        // The safe call plus `?: false` makes a missing intent behave like a normal, non-push
        // launch.
        fromPush = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false

        hasPendingReward =
            intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false

        // When `parseConfig` yields null, no transaction is passed to the view model and the
        // screen opens without one.
        val transId = parseConfig(intent?.getStringExtra(StringDecoder.decode("", "")))
        transId?.let {
            viewModel.setTransaction(transId)
        }

        // The 400 ms delay gives the views and list time to lay out before a guide targets them;
        // the withdraw guide looks up the first list child, which is null if the list has not been
        // populated yet.
        if (fromPush) {
            lifecycleScope.launch {
                delay(400)
                // With a pending reward, the guide points at the first item's withdraw button and
                // the pulse starts at once; otherwise the pulse only starts after the button guide
                // is dismissed.
                if (hasPendingReward) {
                    showWithdrawGuide()
                    startCoinAnimation()
                } else {
                    showGuide()
                }
            }
        } else {
            // A normal launch skips the guides and starts the pulse on the withdraw button right
            // away.
            startCoinAnimation()
        }


        // All four buttons share `onClick`, which tells them apart by comparing the view against
        // the binding's views.
        viewBinding.explainButton.setOnClickListener(this)
        viewBinding.recordButton.setOnClickListener(this)
        viewBinding.withdrawButton.setOnClickListener(this)
        viewBinding.closeButton.setOnClickListener(this)

        // The vertical spacing comes from a dimension resource, converted to whole pixels by
        // truncation.
        viewBinding.itemList.adapter = listAdapter
        viewBinding.itemList.addItemDecoration(
            SpacingItemDecoration(
                xSpacing = 0,
                ySpacing = resources.getDimension(R.dimen.wallet_item_spacing).toInt()
            )
        )

        // Auth results are delivered on the app-wide bus keyed by the event's class name; the
        // observer is bound to this activity from CREATED on and runs on the main dispatcher
        // without re-dispatching when already on it, handing each result to `AuthHelper` with this
        // activity.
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

        // Each list emission is sorted and submitted by `WalletItemCollector`; `launchWhenCreated`
        // suspends collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.walletItems.collect(WalletItemCollector(this@WalletActivity))
        }

        // Balance emissions go to `WalletAmountCollector`, which updates the coin count and the
        // converted amount text.
        lifecycleScope.launchWhenCreated {
            viewModel.walletEvents.collect(WalletAmountCollector(this@WalletActivity))
        }

        // Warms the two ad slots used later, so the first item tap or retry can show an ad without
        // a full load.
        AdLoader.getInstance().preload(1020)
        AdLoader.getInstance().preload(1030)
    }



    @JvmName("walletListAdapter")
    private fun getListAdapter(): WalletListAdapter {
        return listAdapter
    }

    /**
     * Tap handler for a list row; it either consumes the tap for a pending ad or starts a
     * withdrawal, and `walletItemData` may be null, in which case nothing is withdrawn.
     */
    override fun onWalletItem(walletItemData: WalletItem?) {
        // The pending-ad branch only runs when there is no pending reward; it returns early, so
        // this tap never reaches the withdraw call.
        if (adPending && !hasPendingReward) {
            EventTracker.track(StringDecoder.decode("", ""))
            AdLoader.getInstance().load(
                1030,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        adFlyweight.show(
                            this@WalletActivity,
                            viewBinding.adContainer,
                            SilentAdShowCallback()
                        )
                        // Loading is hidden and the flag cleared on both load and failure, so a
                        // failed ad does not block later taps.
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

        // The tracked parameter is the item's coin amount, which is null when the item is null.
        EventTracker.track(
            StringDecoder.decode("", ""),
            params = mapOf(StringDecoder.decode("", "") to walletItemData?.coinAmount)
        )

        // Re-preloads slot 1030 so that a wait-dialog retry in `onWithdrawError` can show its ad
        // quickly.
        AdLoader.getInstance().preload(1030)

        // A logged-out user gets an auth request instead; the result comes back through the bus
        // observer set up in `initView`.
        if (UserInfoHolder.isLoggedIn()) {
            walletItemData?.let {
                viewModel.withdraw(it, this)
            }
        } else {
            AuthHelper.sendAuthRequest(this)
        }
    }

    override fun onWithdrawError(withdrawErrorCode: WithdrawErrorCode, walletItem: WalletItem) {
        // Branches are selected by the error code's ordinal.
        when (withdrawErrorCode.ordinal) {
            // Ordinal 0 leads to the success path: the result dialog and the coin-count event when
            // it is dismissed.
            0 -> {
                showWithdrawDialog(walletItem)
            }

            // Ordinals 1 and 3 only hide loading and show a fixed toast; ordinal 2 and anything
            // above 5 take other paths.
            1 -> {
                hideLoading()
                ToastTips.show("", "", ToastHelper)
            }

            3 -> {
                hideLoading()
                ToastTips.show("", "", ToastHelper)
            }

            // Shows how many coins are still missing, e.g. item amount 3000 and balance 1200 give
            // 1800 between the two decoded text parts.
            4 -> {
                hideLoading()
                ToastUtils.showShort(
                    "${StringDecoder.decode("", "")}${
                        walletItem.amount - WalletManager.coinBalance.value
                    }${StringDecoder.decode("", "")}"
                )
            }

            // Shows how many more ad views are needed; a missing detail counts as 0, e.g. required
            // 5 and current 2 give 3, and without a detail the result can be negative.
            5 -> {
                hideLoading()
                ToastUtils.showShort(
                    "${StringDecoder.decode("", "")}${
                        (walletItem.additionalDetail?.requiredViewCount
                            ?: 0) - viewModel.viewCount.value
                    }${StringDecoder.decode("", "")}"
                )
            }

            // The user has to watch an ad first: a wait dialog is shown and, once it is dismissed,
            // slot 1030 is loaded with `AdLoadListener`, whose report callback retries
            // `viewModel.withdraw` with the same item.
            2 -> {
                showLoading(StringDecoder.decode("", ""))
                val dismissListener = object : ActivityBinder {
                    override fun bind(activity: FragmentActivity) {
                        AdLoader.getInstance().load(
                            1030,
                            callback = AdLoadListener(this@WalletActivity, walletItem),
                            scope = lifecycleScope
                        )
                    }
                }
                val waitDialog: BaseDialog<*> = WithdrawWaitDialog().apply {
                    this.dismissListener = dismissListener
                }
                waitDialog.show(supportFragmentManager, StringDecoder.decode("", ""))

                // Preloaded here so the ad requested after the wait dialog closes is likely ready.
                AdLoader.getInstance().preload(1030)
            }

            else -> {
            }
        }
    }

    fun onWithdrawComplete() {}

    public override fun getDefaultOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Shows the result dialog for the given wallet item.
     */
    private fun showWithdrawDialog(walletItemData: WalletItem) {
        // Loading is cleared first because this is reached from a pending withdrawal started by an
        // item tap or a retry.
        hideLoading()
        ToastTips.show("", "", ToastHelper)
        SoundPlayer.play(R.raw.withdraw_success)

        // The item's optional flag is handed to the adapter; it may be null.
        getListAdapter().resetAndGetNext(walletItemData.additionalDetail?.flag)
        val dismissListener = CoinCountBinder(walletItemData)
        // Converts coins to the displayed amount at 10000 coins per unit, rounded to one decimal,
        // e.g. 15000 gives 1.5 and 3000 gives 0.3.
        val remainAmount = (walletItemData.coinAmount / 10000F).formatDecimal(1).toString()
        val walletDialog = DialogFactory.createWithdrawDialog(remainAmount).apply {
            setOnDismissListener(dismissListener)
        }
        val fragmentManager = supportFragmentManager
        // The dialog goes through the shared dialog queue rather than being shown directly;
        // dismissing it posts the item's count through `CoinCountBinder`.
        DialogQueue.show("", "", fragmentManager, "", "", walletDialog, fragmentManager)
    }

    override fun onClick(v: View?) {
        when (v) {
            // `when (v)` matches by equality against the bound views; clicks from other views fall
            // through with no action.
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

            // Loading stays up until the slot-2000 ad loads or fails; the ad's report then starts
            // the reward task in `WalletAdShowCallback`.
            viewBinding.withdrawButton -> {
                showLoading(StringDecoder.decode("", ""))
                EventTracker.track(StringDecoder.decode("", ""))

                AdLoader.getInstance().load(
                    2000,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            hideLoading()
                            adFlyweight.show(
                                this@WalletActivity,
                                viewBinding.adContainer,
                                WalletAdShowCallback(this@WalletActivity)
                            )
                        }

                        // On load failure the guided-click marker is reset, so a later manual tap
                        // is not tracked as coming from the guide.
                        override fun onAdFailed() {
                            hideLoading()
                            ToastTips.show(
                                "",
                                "",
                                ToastHelper
                            )
                            // This runs only on load failure; show failures are reset in
                            // `WalletAdShowCallback.onAdShowFailed`.
                            guideDismissed = false
                        }

                    },
                    scope = lifecycleScope
                )
            }
        }
    }

    /**
     * Posts a closed event on the app-wide bus with no delay, choosing the push variant when the
     * screen was opened from a push, so listeners elsewhere can react after it closes.
     */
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

    /**
     * Shows a guide overlay on the withdraw button; its dismissal sets `guideDismissed` before the
     * simulated click, so the ad callbacks see the flag as true.
     */
    private fun showGuide() {
        GuideBuilder()
            .setTargetView(viewBinding.withdrawButton)
            .A442Aggggg8(150)
            .A8Add156ddd(20)
            .A8dddd638Ad(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {

                override fun onShown() {

                }

                override fun onDismiss() {
                    EventTracker.track(StringDecoder.decode("", ""))
                    guideDismissed = true
                    // `performClick` sends the click through `onClick`, starting the slot-2000 ad
                    // flow as if the user had tapped the button.
                    viewBinding.withdrawButton.performClick()
                    // The pulse starts only here on the push path without a pending reward, after
                    // the guide is gone.
                    startCoinAnimation()
                }
            })
            .addComponent(WalletGuideComponent())
            .A260Az8zzzz()
            .A8nA522nnnn(this)
    }

    /**
     * Targets the withdraw button inside the first list row; it is also called after a normal
     * reward dialog is dismissed.
     */
    private fun showWithdrawGuide() {
        GuideBuilder()
            .setTargetView(
                viewBinding.itemList.getChildAt(0)?.findViewById<View>(
                    R.id.withdraw_button
                )
            )
            .A442Aggggg8(150)
            .A8Add156ddd(20)
            .AAjj8485jjj(true)
            .A8dddd638Ad(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {

                override fun onShown() {

                }

                override fun onDismiss() {
                    EventTracker.track(StringDecoder.decode("", ""))
                    // Preloads slot 1030 for the withdrawal the guide leads to, and asks a
                    // logged-out user to sign in before they tap.
                    AdLoader.getInstance().preload(1030)
                    if (!UserInfoHolder.isLoggedIn()) {
                        AuthHelper.sendAuthRequest(this@WalletActivity)
                    }
                }
            })
            .addComponent(WithdrawGuideComponent())
            .A260Az8zzzz()
            .A8nA522nnnn(this)
    }

    override fun showDialog() {
    }

    override fun openSettings() {

    }

    /**
     * Raised through the withdraw callback; it marks an ad as owed so the next item tap shows it
     * in `onWalletItem`.
     */
    override fun getPureShowAd() {
        adPending = true
        hideLoading()
    }

    /**
     * Any generic failure from the withdraw flow clears loading and shows a fixed toast.
     */
    override fun onError() {
        hideLoading()
        ToastTips.show("", "", ToastHelper)
    }

    /**
     * Each call creates a new animator that loops by itself, so calling it twice runs two loops on
     * the same button.
     */
    private fun startCoinAnimation() {
        // Scales 1 → 0.8 → 1 → 0.8 → 1 over 1500 ms with linear timing, i.e. two pulses with each
        // 375 ms segment going between full and 80% size.
        val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f).apply {
            duration = 1500L
            interpolator = LinearInterpolator()
            // X and Y get the same value, so the button keeps its aspect ratio while it pulses.
            addUpdateListener {
                viewBinding.withdrawButton.scaleX = animatedValue as Float
                viewBinding.withdrawButton.scaleY = animatedValue as Float
            }
        }
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            // Restarting from the end callback makes the pulse loop indefinitely, with a 500 ms
            // pause between runs.
            override fun onAnimationEnd(p0: Animator) {
                startAnimatorDelayed(animator)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        }
        animator.addListener(listener)
        animator.start()
    }

    // Called when an ad for the withdraw cannot be loaded or shown
    fun onAdFailed() {
        hideLoading()
    }

    // Starts the animator after a short delay
    fun startAnimatorDelayed(animator: ValueAnimator) {
        animator.apply {
            // Launched in `lifecycleScope`, so a restart still pending during the delay is
            // cancelled once the activity is destroyed, which ends the loop.
            lifecycleScope.launch {
                delay(500L)
                start()
            }
        }
    }

    /**
     * Used as a dialog dismissal hook: when the result dialog closes, it posts the item's count as
     * a `CoinCount` event on the app-wide bus with no delay.
     */
    class CoinCountBinder(private val item: WalletItem) : 
        ActivityBinder {
        override fun bind(activity: FragmentActivity) {
            val coinCountEvent = CoinCount(item.count)
            val sharedFlowBus = ApplicationScopeViewModelProvider.get(
                FlowBusCore::class.java
            )
            sharedFlowBus.postEvent(CoinCount::class.java.name, coinCountEvent, 0L)
        }
    }

    /**
     * Loads and plays the slot-1030 ad required before a withdrawal can be retried, then resubmits
     * the same item once the ad is reported.
     */
    class AdLoadListener(
        private val activity: WalletActivity,
        private val item: WalletItem
    ) : AdLoadCallback {

        class AdShowListener(
            private val activity: WalletActivity,
            private val item: WalletItem
        ) : AdShowCallback {

            override fun onAdShown() {
            }

            override fun onAdClosed() {
                // Do nothing
            }

            /**
             * The report callback is the point where the ad counts as watched; only then is the
             * withdrawal retried, with the activity again receiving the result through its
             * callbacks.
             */
            override fun onAdReported(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                ArgValidator.report(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId
                )
                // The retry can land in `onWithdrawError` again, so a repeated ordinal 2 leads to
                // another wait dialog and ad.
                activity.viewModel.withdraw(
                    item,
                    activity
                )
            }

            override fun onAdClicked() {
                // Do nothing
            }

            /**
             * A show failure only clears loading and logs the failure; the item is not retried.
             */
            override fun onAdShowFailed(adError: ApiError) {
                activity.onAdFailed()

                AnalyticsLogger.log(
                    "",
                    "",
                    AnalyticsEvents.AD_FAILED
                )
            }
        }

        /**
         * A load failure takes the same path as a show failure: loading cleared, failure logged,
         * no retry.
         */
        override fun onAdFailed() {
            activity.onAdFailed()

            AnalyticsLogger.log(
                "",
                "",
                AnalyticsEvents.AD_FAILED
            )
        }

        /**
         * The ad is shown in the activity's shared ad container, and the item is carried into the
         * show listener for the retry.
         */
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            val adContainer = activity.viewBinding.adContainer
            adFlyweight.show(
                activity,
                adContainer,
                AdShowListener(
                    activity = activity,
                    item = item
                )
            )
        }
    }

    /** WalletListCollector — 负责接收提现记录列表，按编号末段数字升序排列后提交给适配器 */
    private class WalletItemCollector(
        /** 承载宿主 Activity 引用，用于获取适配器实例以提交排序后的数据列表 */
        private val activity: WalletActivity
    ) : FlowCollector<List<WalletItem?>?> {

        /**
         * 接收钱包列表流推送数据，若数据非空则按编号末段数字升序排列后提交给适配器。
         *
         * @param value 流推送的钱包记录列表，为 `null` 时跳过本次更新。
         */
        override suspend fun emit(value: List<WalletItem?>?) {
            // A null emission leaves the current list unchanged.
            if (value == null) return
            // The sorted copy is passed with `true`; the original list is not changed.
            activity.listAdapter.updateItems(value.sortedWith(object : Comparator<WalletItem?> {
                /**
                 * 比较两条提现记录，从编号中按分隔符拆分并取最后一段数字进行升序比较。
                 *
                 * @param a 比较的第一条[WalletItem]。
                 * @param b 比较的第二条[WalletItem]。
                 * @return 比较结果，缺失编号的记录排在前面。
                 */
                override fun compare(a: WalletItem?, b: WalletItem?): Int {
                    // Compares the last separator-delimited segment of each code as an integer, so
                    // segments "3" and "12" order 3 before 12; null items or codes compare as null
                    // and sort first, and a segment that is not a number makes `toInt` throw.
                    return compareValues(
                        a?.luckyDraw?.code?.split(StringDecoder.decode("", ""))?.last()?.toInt(),
                        b?.luckyDraw?.code?.split(StringDecoder.decode("", ""))?.last()?.toInt()
                    )
                }
            }), true)
        }
    }

    /** PendingAmountCollector — 负责更新待提现金额及其换算后的提示文字 */
    private class WalletAmountCollector(
        /** 承载宿主 Activity 引用，用于将格式化后的金额写入视图和字符串资源 */
        private val activity: WalletActivity
    ) : FlowCollector<Int> {

        /**
         * 接收最新积分，更新页面上的积分数字，并以 10000 积分为单位换算后写入提示文字。
         *
         * @param value 推送的最新积分数值。
         */
        override suspend fun emit(value: Int) {
            // The raw coin count is shown unformatted.
            activity.viewBinding.countText.setText(value.toString())
            // The hint converts coins at 10000 per unit, e.g. 25000 gives 2.5, and inserts the
            // formatted number into the string resource.
            activity.viewBinding.amountText.setText(
                activity.getString(
                    R.string.withdraw_amount_hint,
                    NumberFormatter.formatFloat(value / 10000f).toString()
                )
            )
        }
    }

    /** WalletAdShowCallback — 钱包页激励视频回调，负责发起奖励上报并在成功后根据弹窗样式展示结果 */
    private class WalletAdShowCallback(
        /** 承载宿主 Activity 引用，用于触发奖励上报和展示结果弹窗 */
        private val activity: WalletActivity
    ) : AdShowCallback {

        /** 广告展示时按标志位上报埋点。 */
        override fun onAdShown() {
            // The click is tracked only for ads started by the guide's simulated click.
            if (activity.guideDismissed) {
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""))
            }
        }

        /** 广告关闭时按标志位上报埋点，并加载 1040 广告位。 */
        override fun onAdClosed() {
            if (activity.guideDismissed) {
                AnalyticsTracker.trackOpen(StringDecoder.decode("", ""))
            }
            // After the ad closes, slot 1040 is requested with the banner width from resources and
            // 0 as the second size.
            AdLoader.getInstance().loadAdForSlot(
                1040,
                activity.resources.getDimension(R.dimen.ad_banner_width).toInt(),
                0
            )
        }

        /** 广告展示失败时重置标志位、关闭加载提示并分发提示消息。 */
        override fun onAdShowFailed(adError: ApiError) {
            // Resetting the flag here keeps a failed guided ad from marking a later manual ad as
            // guided.
            activity.guideDismissed = false
            activity.hideLoading()
            MessageDispatcher.dispatch("", "", UiMessages.MESSAGE)
        }

        /**
         * 广告上报后记录广告信息，并发起奖励任务上报，成功后根据弹窗样式展示领奖结果。
         */
        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            // Records the ad identifiers before the reward task is reported.
            ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
            // Loading stays up during the reward task; both `onError` and `onReward` clear it.
            activity.showLoading(StringDecoder.decode("", ""))

            // Reports the watched ad as a reward task in the activity's lifecycle scope, so a
            // callback still pending when the activity is destroyed is cancelled along with the
            // scope.
            RewardTaskReporter.reportTask(
                uuid,
                StringDecoder.decode("", ""),
                slotId,
                platformId,
                adId,
                price,
                adActivityTime,
                object : RewardCallback {
                    /**
                     * 任务上报失败时关闭加载提示并重置弹窗标志位。
                     *
                     * @param code 错误码
                     * @param message 错误提示信息
                     */
                    override fun onError(code: Int, message: String) {
                        // On error the dialog-style flag is cleared, so the next reward falls back
                        // to the queued dialog.
                        activity.hideLoading()
                        activity.useNormalRewardDialog = false
                    }

                    /** 任务上报成功回调，根据弹窗标志位展示不同的领奖弹窗。 */
                    override fun onReward(rewardCoinNumber: Long) {
                        activity.hideLoading()
                        // The flag picks between the normal reward dialog, whose dismissal leads
                        // into the item withdraw guide, and the dialog shown through the shared
                        // queue.
                        if (activity.useNormalRewardDialog) {
                            // `toInt()` only keeps values within Int range unchanged; larger Long
                            // rewards wrap around.
                            val normalDialog = WalletNormalRewardDialog.newInstance(rewardCoinNumber.toInt())
                            // Inside `bind`, `activity` is the parameter, so the outer activity is
                            // reached through the labelled `this` to start the withdraw guide.
                            normalDialog.dismissListener = object : ActivityBinder {
                                /** 领奖弹窗关闭后回调宿主页面。 */
                                override fun bind(activity: FragmentActivity) {
                                    this@WalletAdShowCallback.activity.showWithdrawGuide()
                                }
                            }
                            normalDialog.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                        } else {
                            val rpDialog = RpDialogFactory.create(
                                rewardCoinNumber.toInt(),
                                StringDecoder.decode("", "")
                            )
                            val manager = activity.supportFragmentManager
                            RpDialogShower.show(
                                "",
                                "",
                                manager,
                                "",
                                "",
                                rpDialog,
                                manager
                            )
                        }
                        // The ad view counter is reset after each reward, whichever dialog was
                        // shown, and the flag is cleared for the next reward.
                        AdViewCounter.reset()
                        activity.useNormalRewardDialog = false
                    }
                },
                activity.lifecycleScope
            )
        }
    }

    /** SilentAdShowCallback — 钱包页广告的静默回调实现，仅在广告上报后展示 1030 广告位 */
    private class SilentAdShowCallback : AdShowCallback {

        /** 广告展示时的回调，本处不处理。 */
        override fun onAdShown() {
        }

        /** 广告关闭时的回调，本处不处理。 */
        override fun onAdClosed() {
        }

        /** 广告展示失败时的回调，本处不处理。 */
        override fun onAdShowFailed(adError: ApiError) {
        }

        /** 广告上报后记录广告信息并展示 1030 广告位。 */
        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            // Records the ad identifiers; the slot-1030 ad is shown only after the report, and
            // show or close events are ignored.
            ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
            AdLoader.getInstance().showAd(1030)
        }
    }

    /** CoinGuideOverlayView — 积分引导蒙层 */
    private class WalletGuideComponent : Component {

        /**
         * 填充引导布局并设置标题文字。
         *
         * @param inflater LayoutInflater，用于将 XML 布局膨胀为 View
         */
        override fun getView(inflater: LayoutInflater): View {
            val guideBinding = LayoutGuideBinding.inflate(inflater)
            guideBinding.guideText.setText(StringDecoder.decode("", ""))
            return guideBinding.getRoot()
        }

        /** 返回引导蒙层的标识。 */
        override fun getAnchor(): Int {
            return 4
        }

        /** 横向偏移，不偏移故返回 0。 */
        override fun getXOffset(): Int {
            return 0
        }

        /** 纵向偏移 10。 */
        override fun getYOffset(): Int {
            return 10
        }

        /** 引导蒙层的高度值。 */
        override fun getFitPosition(): Int {
            return 48
        }
    }

    /** WithdrawGuideOverlayView — 提现引导蒙层 */
    private class WithdrawGuideComponent : Component {

        /**
         * 填充提现引导布局。
         *
         * @param inflater LayoutInflater，用于将 XML 布局膨胀为 View
         */
        override fun getView(inflater: LayoutInflater): View {
            val guideBinding = LayoutWithdrawGuideBinding.inflate(inflater)
            return guideBinding.getRoot()
        }

        /** 返回引导蒙层的标识。 */
        override fun getAnchor(): Int {
            return 5
        }

        /** 横向偏移，不偏移故返回 0。 */
        override fun getXOffset(): Int {
            return 0
        }

        /** 纵向偏移，不偏移故返回 0。 */
        override fun getYOffset(): Int {
            return 0
        }

        /** 引导蒙层的高度值。 */
        override fun getFitPosition(): Int {
            return 32
        }
    }
}
