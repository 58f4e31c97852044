/*
 * Runs a full-screen wallet screen with a coin balance label, a grid of withdraw tiers, a
 * scrolling text marquee, a tappable banner and several looping animations. initView starts three
 * flow collectors: the view model's strings feed WalletTextCollector, the coin balance feeds
 * WalletItemAnimator, and stored withdraw items feed WalletSortedItemsCollector. That last
 * collector sorts the items into the list adapter and calls onWithdrawItem with the first one. A
 * tap on the withdraw area leads, depending on the selected tier and WithdrawManager state, to
 * requestWithdraw, an ad load, a lucky draw dialog or a task dialog. The small callback classes
 * below each hold the activity and route ad and dialog results back into it.
 */
package com.b.w.mobile.ui.core.wallet

import CalteRio.ActivityBinder
import EvriVex.Navigator
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import analytics.AnalyticsEvents
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import counter.CounterUpdateListener
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import app.util.text.ChartScaler
import app.util.text.MessageDispatcher
import app.util.MILLIS_PER_DAY
import app.wallet.withdraw.WalletItem as WalletItemData
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WalletManager as WithdrawManager
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawListener
import app.wallet.withdraw.WithdrawItemData
import app.wallet.withdraw.itemToJson
import app.wechat.login.AuthResult as LoginResultEvent
import app.wechat.login.WechatLoginManager as GoogleAccount
import ad.banner.RpDialogShower as DialogHelper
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
import decoder.StringDecoder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import marquee.MarqueeTextAdapter as FlipperAdapter
import marquee.MarqueeTextAdapter as TextFlipperAdapter
import report.Reporter
import session.SessionTimer
import statusbar.StatusBarHelper
import strings.StringTable
import task.TaskManager
import report.AdReportData
import tracking.EventTracker
import user.UserInfoHolder
import util.ToastHelper
import text.TextFormatter as FormatStrings
import util.TimeUtils
import walletdata.WalletClosedEvent

class WalletActivityV2 : BaseActivity(), WithdrawListener, Navigator {
    /**
     * The adapter is created on the first getListAdapter call, and the activity is passed in both
     * constructor slots.
     */
    private val adapterLazy = lazy { WalletV2ListAdapter(this, this) }

    /**
     * Scales the banner from 1 to 1.1 and back within each 1300 ms run, then restarts forever.
     * initView starts it, or ends it when the banner is disabled.
     */
    internal val bounceAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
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

    /**
     * Stays empty until initView fills it, so onDestroy can cancel every looping animator in one
     * pass.
     */
    private var loopAnimators: List<Animator> = emptyList()

    /**
     * Only redraws the grid from the tiers the adapter already holds.
     */
    override fun getPureShowAd() {
        refreshWallet()
    }

    override fun showDialog() {
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * Every view access goes through bindingLazy, so the layout is inflated once, on the first
     * read.
     */
    override val viewBinding: DialogWalletV2Binding get() {
        return bindingLazy.value
    }

    override val viewModel: WalletV2ViewModel by viewModels()

    /**
     * Inflating needs layoutInflater, so the first read must happen after the activity is
     * attached.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogWalletV2Binding.inflate(layoutInflater)
    }

    fun getListAdapter() = adapterLazy.value

    // After a sign-in the grid is drawn again with the tiers it holds.
    fun refreshWallet() {
        getListAdapter().notifyDataSetChanged()
    }

    fun showToast(text: String) = ToastHelper.showToast(text)

    override fun initView() {
        // The window is made to fill the screen with no dim behind it, even though the layout is a
        // dialog layout.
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
        // The event is tracked before the record screen is opened.
        viewBinding.openRecordButton.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            startActivity(Intent(this, WithdrawRecordActivity::class.java))
        }

        viewBinding.webLink.setOnClickListener {
            WebActivity.start(this, StringDecoder.decode("", ""))
        }

        // Marquee text is collected only while the activity is resumed, so updates wait while it
        // is paused.
        lifecycleScope.launchWhenResumed {
            viewModel.itemsFlow.collect(WalletTextCollector(this@WalletActivityV2))
        }

        // Sign-in results arrive on the shared event bus. They are handed to
        // GoogleAccount.handleAuthResult with the activity as both context and listener, which
        // finishes the path started by sendAuthRequest in requestWithdraw.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            LoginResultEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: LoginResultEvent ->
            GoogleAccount.handleAuthResult(this, event, this)
        }

        lifecycleScope.launchWhenCreated {
            WithdrawManager.coinBalance.collect(WalletItemAnimator(this@WalletActivityV2))
        }

        // Fills the label at once, as balance divided by rate in float arithmetic. For example,
        // 1500 coins at a rate of 10000 shows "0.15".
        viewBinding.balanceText.text =
            (WithdrawManager.coinBalance.value.toFloat() /
                    TaskManager.localTaskManager.getRate()).toString()

        lifecycleScope.launchWhenCreated {
            // Every change in the stored withdraw items re-sorts and reloads the grid.
            WithdrawItemDB.dao.observeAll().collect(WalletSortedItemsCollector(this@WalletActivityV2))
        }

        viewBinding.recyclerView.adapter = getListAdapter()
        // The decoration gets 3 as its first argument and the same pixel value for both spacings.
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

        // Shows the loading dialog first. WalletActivityV2AdLoadListener then receives the load
        // result.
        viewBinding.bannerImage.setOnClickListener {
            showAdDialog()
            AdLoader.getInstance().load(2000, callback = WalletActivityV2AdLoadListener(this), scope = lifecycleScope)
        }

        // Pulses the withdraw area between full size and 90%. It takes 350 ms each way and
        // reverses forever, so one full pulse lasts 700 ms.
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

        // Shrinks the pulse image to nothing and grows it back, on the same 350 ms reversing
        // cycle.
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

        // With a single value, the animation runs from 0 to 50. pointerImage therefore moves
        // diagonally by up to 50 pixels and back.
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
        // bounceAnimator is listed here too, so it is cancelled along with the three local
        // animators.
        loopAnimators = listOf(scaleXAnimator, scaleAnimator, translationAnimator, bounceAnimator)

        // 86400000 ms is one day
        if (TaskManager.getZeroTime() == TimeUtils.startOfHour(SessionTimer.instance.currentTime) + MILLIS_PER_DAY) {
            // The banner is disabled only when the zero time exactly equals the start of the
            // current hour plus one day. For example, at 10:25 the check matches only a zero time
            // of exactly 10:00 the next day.
            viewBinding.bannerImage.setImageResource(R.drawable.ic_banner_disabled)
            viewBinding.bannerImage.isEnabled = false
            bounceAnimator.end()
        } else {
            // Any other zero time leaves the banner tappable and bouncing.
            viewBinding.bannerImage.setImageResource(R.drawable.ic_banner_enabled)
            viewBinding.bannerImage.isEnabled = true
            bounceAnimator.start()
        }
        // Reads items[selectedIndex] directly, so a tap needs a non-empty list and a valid
        // selection. A tier that is neither autoPay nor fake withdraws when it is affordable, and
        // otherwise shows an ad. Any other tier goes to the ad-count branch.
        viewBinding.withdrawArea.setOnClickListener {
            if (!getListAdapter().items[getListAdapter().selectedIndex].autoPay
                && !getListAdapter().items[getListAdapter().selectedIndex].fake
            ) {
                // For example, a balance of 300 against a count of 500 fails this test, so the
                // banner ad is loaded instead. A null flag also blocks withdrawal, even when the
                // balance is enough.
                if (WithdrawManager.coinBalance.value.toInt() >= getListAdapter().items[getListAdapter().selectedIndex].count
                    && getListAdapter().items[getListAdapter().selectedIndex].flag != null
                ) {
                    requestWithdraw()
                } else {
                    showAdDialog()
                    AdLoader.getInstance().load(2000, callback = WalletBannerAdListener(this), scope = lifecycleScope)
                }
            } else if (WithdrawManager.getAdCount() >= 5) {
                // After at least 5 ads, the first config decides. It must exist, be covered by
                // rateFlow, have remain above 0 and have additionalDetail enabled, or else the
                // lucky draw dialog opens.
                val task = WithdrawManager.getFirstConfig()
                if (task != null && WithdrawManager.rateFlow.value.toInt() >= task.coin
                    && (WithdrawManager.getFirstConfig()?.remain ?: 0) > 0
                    && WithdrawManager.getFirstConfig()?.additionalDetail?.enabled == true
                ) {
                    requestWithdraw()
                    return@setOnClickListener
                }
                LuckyDrawDialog.show(
                    supportFragmentManager,
                    getListAdapter().items[getListAdapter().selectedIndex]
                )
            } else {
                // If there is no first config, the null result's toString stores the text "null"
                // in the bundle.
                val dialog = DialogFactory.createTaskDialog()
                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.decode("", ""),
                    WithdrawManager.getFirstConfig()?.let(::itemToJson).toString()
                )
                dialog.arguments = bundle
                // When the task dialog reports back, WalletItemClickListener reruns the same
                // first-config check.
                dialog.setDialogListener(WalletItemClickListener(this))
                val manager = supportFragmentManager
                DialogHelper.show("", "", manager, "", "", dialog, manager)
            }
        }
    }

    /**
     * Uses the same balance and flag test as the withdraw tap to choose the button image.
     * WalletSortedItemsCollector calls it with the first tier after each reload.
     */
    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        if (WithdrawManager.coinBalance.value.toInt() >= withdrawItemData.count
            && withdrawItemData.flag != null
        ) {
            viewBinding.withdrawArea.setImageResource(R.drawable.ic_withdraw_enabled)
        } else {
            viewBinding.withdrawArea.setImageResource(R.drawable.ic_withdraw_disabled)
        }
        getListAdapter().notifyDataSetChanged()
    }

    /**
     * Signed-in users get a loading message and a wait dialog, and an ad is preloaded while the
     * dialog is up. Others are sent to sign in, and the result comes back through the bus observer
     * set in initView.
     */
    fun requestWithdraw() {
        if (UserInfoHolder.isLoggedIn()) {
            showLoading(StringDecoder.decode("", ""))
            // bind ignores its activity argument. It loads the ad for the outer activity when the
            // wait dialog is dismissed.
            val dismissListener = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    AdLoader.getInstance().load(2000, callback = WithdrawAdLoadListener(this@WalletActivityV2), scope = lifecycleScope)
                }
            }
            val fragment = WithdrawWaitDialog()
            fragment.dismissListener = dismissListener
            fragment.show(supportFragmentManager, StringDecoder.decode("", ""))
            AdLoader.getInstance().preload(2000)
        } else {
            GoogleAccount.sendAuthRequest(this)
        }
    }

    /**
     * Redraws the grid, then reports an empty payload.
     */
    override fun openSettings() {
        refreshWallet()
        Reporter.report("", "", DefaultPayload)
    }

    /**
     * Does not call super, so back never closes the screen. It shows Reward5RpDialog with a
     * boolean argument set to true.
     */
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
        // The animators are cancelled before super.onDestroy so their update listeners stop
        // writing to the views.
        loopAnimators.forEach { it.cancel() }
        super.onDestroy()
        // Other screens learn that the wallet closed through the event bus.
        val event = WalletClosedEvent("")
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(WalletClosedEvent::class.java.name, event, 0L)
    }

    override fun onResume() {
        super.onResume()
    }
}

/**
 * Animates the balance label to each new coin value. If the label is empty, the value divided by
 * the rate is written directly. Otherwise the current text must parse as a float, or toFloat
 * throws.
 */
class WalletItemAnimator(private val activity: WalletActivityV2) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val text = activity.viewBinding.balanceText.text
        if (text.length == 0) {
            activity.viewBinding.balanceText.text =
                (value / TaskManager.localTaskManager.getRate()).toString()
        } else {
            val view = activity.viewBinding.balanceText
            // Runs for 400 ms from the shown number to the scaled value, with
            // CounterUpdateListener writing each frame using the formatted pattern.
            val animator = ValueAnimator.ofFloat(
                view.getText().toString().toFloat(),
                ChartScaler.scale(TaskManager, value.toFloat())
            ).setDuration(400L)
            val str = FormatStrings.format("", "", StringBuilder(), "", "", 'f')
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener(CounterUpdateListener(view, str))
            animator.start()
        }
    }
}

/**
 * Sorts tiers by ascending sortOrder. sortedWith is stable, so for example orders 3, 1, 2 become
 * 1, 2, 3, and equal orders keep their stored order.
 */
class WalletSortedItemsCollector(private val activity: WalletActivityV2) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val sorted = value.sortedWith(object : Comparator<WithdrawItem> {
            override fun compare(t1: WithdrawItem, t2: WithdrawItem): Int =
                compareValues(t1.sortOrder, t2.sortOrder)
        })
        activity.getListAdapter().updateItems(sorted, true)
        // An empty list still clears the grid but skips onWithdrawItem, so the withdraw button
        // keeps its old image.
        if (sorted.isNotEmpty()) {
            activity.onWithdrawItem(sorted.first())
        }
    }
}

/**
 * Each emission builds a new marquee adapter and restarts flipping.
 */
class WalletTextCollector(private val activity: WalletActivityV2) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val flipperAdapter: FlipperAdapter<String> = TextFlipperAdapter(activity)
        val items = ArrayList<String>(value.size)
        for (item in value) {
            // Each line gets a random number from 10 to 30, both ends included, next to the item
            // text.
            items.add(
                activity.getString(
                    R.string.C18nnnn2Cn,
                    IntRange(10, 30).random(Random.Default),
                    item
                )
            )
        }
        flipperAdapter.setItems(items)
        activity.viewBinding.viewFlipper.setMarqueeAdapter(flipperAdapter)
        activity.viewBinding.viewFlipper.startFlipping()
    }
}

/**
 * Handles the banner and withdraw-area ad loads. A loaded ad is shown in adContainer, and a failed
 * one dispatches an error.
 */
class WalletBannerAdListener(private val activity: WalletActivityV2) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        // The loading dialog is closed before the ad is shown.
        activity.dismissAdDialog()
        adFlyweight.show2(
            activity,
            activity.viewBinding.adContainer,
            WalletBannerShowCallback(activity)
        )
    }

    override fun onAdFailed() {
        MessageDispatcher.dispatch(
            "",
            "",
            AnalyticsEvents.ERROR
        )
        // The loading dialog is also closed on failure, so the screen never stays blocked.
        activity.dismissAdDialog()
    }
}

/**
 * Only onAdReported grants anything. A failed show just dispatches an error, and onAdShown does
 * nothing.
 */
class WalletBannerShowCallback(private val activity: WalletActivityV2) : AdShowCallback {
    override fun onAdShowFailed(error: ApiError) {
        MessageDispatcher.dispatch(
            "",
            "",
            AnalyticsEvents.ERROR
        )
    }

    override fun onAdShown() {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        // The reported uuid, adId and requestId are passed on before the reward task starts.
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
        activity.dismissAdDialog()
        activity.showToast(StringTable.decode("", ""))
        // The task receives every reported value, including price and activity time, packed into
        // AdReportData.
        TaskManager.startTask(
            StringTable.decode("", ""),
            AdReportData(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }
}

/**
 * Repeats the ad-count branch of the withdraw tap and ignores walletItemData. getFirstConfig is
 * read again on each check.
 */
class WalletItemClickListener(private val activity: WalletActivityV2) : WalletItemListener {
    override fun onWalletItem(walletItemData: WalletItemData?) {
        val firstItem = WalletManager.getFirstConfig()
        if (firstItem != null && WalletManager.rateFlow.value.toInt() >= firstItem.coin) {
            val currentItem = WalletManager.getFirstConfig()
            if (currentItem != null && currentItem.remain > 0 &&
                WalletManager.getFirstConfig()?.additionalDetail?.enabled == true
            ) {
                activity.requestWithdraw()
                return
            }
        }
        // If any check fails, the lucky draw dialog opens for the selected tier.
        LuckyDrawDialog.Companion.show(
            activity.supportFragmentManager,
            activity.getListAdapter().items[activity.getListAdapter().selectedIndex]
        )
    }
}

/**
 * Loads an ad for the stored activity rather than bind's argument, and hands over the dialog's
 * lifecycleScope as the scope.
 */
class WalletRewardBinder(private val dialog: Reward5CompleteDialog, private val activity: WalletActivityV2) : ActivityBinder {
    override fun bind(activity: FragmentActivity) {
        AdLoader.getInstance().loadAd(
            1020,
            callback = WalletStaticAdLoadCallback(this.activity),
            scope = dialog.lifecycleScope
        )
    }
}

/**
 * Shows the loaded ad in adContainer with no show callback, and ignores failures.
 */
class WalletStaticAdLoadCallback(private val activity: WalletActivityV2) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        adFlyweight.show2(activity, activity.viewBinding.adContainer, null)
    }

    override fun onAdFailed() {}
}
