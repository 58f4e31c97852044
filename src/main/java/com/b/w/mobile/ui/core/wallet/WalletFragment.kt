/*
 * Runs a full-screen, non-cancelable wallet dialog where the user watches rewarded ads and turns
 * coins into withdrawals. initViews wires the buttons, starts the looping button animations and
 * subscribes to the coin balance, the stored withdraw items, ad-count changes and bus events for
 * auth results and task rewards. A withdrawal passes through four steps. showWithdrawDialog opens
 * a wait dialog, and its dismissal loads an ad through AdLoadHandler. AdShowHandler then calls
 * WalletManager.addWithdraw once the ad is reported, and WithdrawResultHandler shows the result
 * and, for auto-pay items, spends one ad count. The nested handlers hold the fragment and read its
 * adapter's selected item, so that selection must still be valid when they fire.
 */
package com.b.w.mobile.ui.core.wallet

import EvriVex.Navigator
import user.UserInfoHolder
import FenmeRa.AdLoader
import analytics.AnalyticsTracker
import android.animation.Animator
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
import ad.banner.RpDialogShower as BannerAd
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
import app.wechat.login.WechatLoginManager as Auth
import app.wechat.login.AuthResult
import reward.TaskReward
import session.SessionTimer
import statusbar.StatusBar
import strings.StringDecoder
import task.TaskManager
import util.AnalyticsEvents
import util.TimeUtils
import util.hideView
import util.showView
import app.wallet.withdraw.BusKey
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItemData
import app.wallet.withdraw.WithdrawListener
import app.wallet.withdraw.itemToJson
import app.error.ApiError
import FenmeRa.AdLoadCallback
import adsdk.AdEventReporter
import adsdk.AdFlyweight
import app.ads.AdShowCallback
import app.bus.publishEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import report.AdReport
import session.SessionClock
import strings.Strings
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletItemListener
import app.ads.AdAdapter
import app.ads.ArgValidator
import strings.StringRes
import util.ErrorEvent
import util.roundDouble
import app.wallet.withdraw.WithdrawErrorCode
import withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawResultCallback
import app.util.MILLIS_PER_DAY

/**
 * Hosts the wallet page as a BaseDialog and passes itself to the adapter. initViews turns off both
 * back and outside-touch cancel, so the page stays open until code dismisses it.
 */
class WalletFragment : BaseDialog<FragmentWalletBinding>(), WithdrawListener, Navigator {

    companion object {
        /**
         * Passed as the first argument to every AdLoader load and preload call here: 2000 ms.
         */
        private const val ADVANCE_WINDOW_MS = 2000
        /**
         * Stores isNovice in the arguments under the key from StringDecoder.decode, so it survives
         * fragment re-creation. The isNovice property reads it back with the same decode call.
         */
        fun newInstance(isNovice: Boolean = false): WalletFragment {
            return WalletFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(StringDecoder.decode("", ""), isNovice)
                }
            }
        }
    }

    /**
     * Built on first access because requireContext() throws before the fragment is attached. The
     * fragment passes itself as the second constructor argument.
     */
    val adapter: WalletV2ListAdapter by lazy {
        WalletV2ListAdapter(requireContext(), this)
    }

    /**
     * Pulses the watch-video button 1.0 → 1.1 → 1.0 over 1300 ms and restarts forever. It is built
     * with the fragment but only touches binding while running. initViews and refreshProgress
     * start or end it from the daily time check, and onDestroyView cancels it.
     */
    val bounceAnimator: ValueAnimator =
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

    /**
     * Holds the three looping animators started in initViews so that onDestroyView can cancel
     * them, because their update listeners write to binding views.
     */
    private var loopAnimators: List<Animator> = emptyList()

    private val viewModel: WalletV2ViewModel by viewModels()

    /**
     * Defaults to false when the fragment was created without arguments, for example when
     * newInstance was not used.
     */
    private val isNovice: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode("", "")) ?: false
    }

    override fun getPureShowAd() {
        callActivityAction2()
    }

    /**
     * Reports the failure to AnalyticsLogger after making the same callActivityAction2 call that
     * getPureShowAd makes.
     */
    override fun onError() {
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

    /**
     * No dimming behind the window. Together with MATCH_PARENT width and height below, the dialog
     * covers the screen like a page.
     */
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
        // Sets the window type to TYPE_BASE_APPLICATION and blocks cancelling by back or outside
        // touch. The page closes only through code such as callActivityAction, dismissBinder or
        // the reward button.
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        setCancelOnTouchOutside(false)
        setCancelable(false)
        binding.ruleButton.setOnClickListener {
            WebActivity.open(requireContext(), StringDecoder.decode("", ""))
        }
        binding.rewardButton.setOnClickListener {
            // Daily check: when getZeroTime() equals the start of the current hour plus 24 h
            // (86,400,000 ms), the page just closes. Otherwise Reward5RpDialog opens with a true
            // flag argument and dismissBinder, so closing it from its side also closes this page.
            if (TaskManager.getZeroTime() == TimeUtils.startOfHour(SessionTimer.instance.currentTime) + 24 * 1000 * 60 * 60) {
                dismissAllowingStateLoss()
            } else {
                Reward5RpDialog().apply {
                    arguments = Bundle().apply {
                        putBoolean(StringDecoder.decode("", ""), true)
                    }
                    dismissListener = dismissBinder
                }.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            }
        }

        // Shows loading, then hands the load result to RewardAdCallback, which receives this
        // fragment.
        binding.watchVideoButton.setOnClickListener {
            showLoading()
            AdLoader.getInstance().load(
                ADVANCE_WINDOW_MS,
                callback = RewardAdCallback(this@WalletFragment),
                scope = lifecycleScope
            )
        }

        // Routes AuthResult events from the application-scoped bus to Auth.handleAuthResult while
        // the page is at least CREATED. This finishes the login that showWithdrawDialog starts
        // with sendAuthRequest. The host activity is cast to BaseActivity, so it must be one.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            AuthResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { result: AuthResult ->
            Auth.handleAuthResult(requireActivity() as BaseActivity, result, this)
        }

        // Keeps the balance in sync through PointsCollector. launchWhenCreated suspends collection
        // while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            WalletManager.coinBalance.collect(PointsCollector(this@WalletFragment))
        }

        // Fills the balance at once from the current value, divided by the local coin rate. For
        // example, 12000 coins at a rate of 10000 would show 1.2.
        binding.balanceText.text =
            (WalletManager.coinBalance.value.toFloat() / TaskManager.localTaskManager.getCoinRate()).toString()

        // Five ads fill the bar. Progress is count * 100 / 5 with integer division, so 3 ads give
        // 60 and 5 give 100.
        val playTimes = WalletManager.getAdCount()
        binding.progressBar.progress = playTimes * 100 / 5
        binding.progressText.text =
            getString(R.string.progress_format, playTimes, 5)
        binding.bonusText.text = getString(R.string.bonus_hint, 5)

        // Feeds every change of the stored withdraw items into
        // WalletFragmentWithdrawListCollector, which receives this fragment.
        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.dao.observeAll().collect(WalletFragmentWithdrawListCollector(this@WalletFragment))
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
            // If the list is empty or the selection points past the last item, the click does
            // nothing.
            if (adapter.selectedIndex >= adapter.items.size) {
                return@setOnClickListener
            }
            val item = adapter.items[adapter.selectedIndex]
            // Auto-pay or locked items need five watched ads. With five or more, the first config
            // decides: the withdraw flow starts only if rateFlow has reached its coin value,
            // remain is above zero and additionalDetail is enabled. Otherwise the lucky draw opens
            // for the selected item.
            if (item.autoPay || item.locked) {
                if (WalletManager.getAdCount() >= 5) {
                    val currentItem = WalletManager.getFirstConfig()
                    if (currentItem != null && WalletManager.rateFlow.value >= currentItem.coin
                        && (WalletManager.getFirstConfig()?.remain ?: 0) > 0
                        && WalletManager.getFirstConfig()?.additionalDetail?.enabled == true
                    ) {
                        showWithdrawDialog()
                        return@setOnClickListener
                    }
                    LuckyDrawDialog.show(childFragmentManager, adapter.items[adapter.selectedIndex])
                    return@setOnClickListener
                }
                // With fewer than five ads, a DialogFactory dialog receives the first config as
                // JSON. With no config, toString() on the null result stores the text "null". The
                // dialog reports back through withdrawDialogCallback.
                val dialog = DialogFactory.createDialog()
                dialog.arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        WalletManager.getFirstConfig()?.let { itemToJson(it) }.toString()
                    )
                }
                dialog.setDialogListener(withdrawDialogCallback)
                val manager = childFragmentManager
                BannerAd.show("", "", manager, "", "", dialog, manager)
                return@setOnClickListener
            }
            // Other items withdraw directly when the balance covers the item amount and flag is
            // set. Otherwise an ad is loaded through secondaryAdLoadCallback.
            if (WalletManager.coinBalance.value >= item.amount && item.flag != null) {
                showWithdrawDialog()
            } else {
                showLoading()
                AdLoader.getInstance().load(
                    ADVANCE_WINDOW_MS,
                    callback = secondaryAdLoadCallback,
                    scope = lifecycleScope
                )
            }
        }

        // Three animators loop for the life of the view: the withdraw button shrinks to 90% and
        // back every 350 ms, the video frame scales to zero and back, and the banner image moves
        // diagonally. Each is added to loopAnimators so it can be cancelled.
        ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.withdrawButton.scaleY = value
                binding.withdrawButton.scaleX = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also { loopAnimators += it }.start()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.videoFrame.scaleX = value
                binding.videoFrame.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also { loopAnimators += it }.start()
        ValueAnimator.ofFloat(50f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.bannerImage.translationX = value
                binding.bannerImage.translationY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also { loopAnimators += it }.start()
        // Sets the starting state of the watch-video button from the daily check. refreshProgress
        // repeats the same check later with different drawables.
        if (TaskManager.getZeroTime() == TimeUtils.startOfHour(SessionTimer.instance.currentTime) + 24 * 1000 * 60 * 60) {
            binding.watchVideoButton.setImageResource(R.drawable.ic_watch_video_disabled)
            binding.watchVideoButton.isEnabled = false
            bounceAnimator.end()
        } else {
            binding.watchVideoButton.setImageResource(R.drawable.ic_watch_video)
            binding.watchVideoButton.isEnabled = true
            bounceAnimator.start()
        }
        // Loads an ad for adLoadCallback, which closes this page and, once the ad is reported,
        // starts a task with the ad details.
        binding.rewardAdButton.setOnClickListener {
            showLoading()
            AdLoader.getInstance().load(
                ADVANCE_WINDOW_MS,
                callback = adLoadCallback,
                scope = lifecycleScope
            )
        }

        // Each TaskReward event refreshes the progress while the page is at least STARTED. This
        // includes the event WithdrawResultHandler posts for auto-pay items.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            lifecycleScope.launch {
                refreshProgress()
            }
        }
        // Starts the ad-count collection last, after the views it updates are set up.
        initData()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(inflater, container, false)
    }

    /**
     * Needs a login. A logged-out user gets an auth request instead, and the AuthResult observer
     * from initViews handles the answer. For a logged-in user a WithdrawWaitDialog opens, and the
     * ad loads with AdLoadHandler only when that dialog calls its dismissListener. A preload is
     * requested while the wait dialog is showing.
     */
    fun showWithdrawDialog() {
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
        if (UserInfoHolder.isLoggedIn()) {
            showToast(StringDecoder.decode("", ""))
            val waitCallback = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    AnalyticsTracker.trackPageView(StringDecoder.decode("", ""))
                    AdLoader.getInstance().load(
                        ADVANCE_WINDOW_MS,
                        callback = AdLoadHandler(this@WalletFragment),
                        scope = lifecycleScope
                    )
                }

            }
            WithdrawWaitDialog().apply {
                dismissListener = waitCallback
            }.show(childFragmentManager, StringDecoder.decode("", ""))
            AdLoader.getInstance().preload(ADVANCE_WINDOW_MS)
        } else {
            AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            Auth.sendAuthRequest(requireActivity() as BaseActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBar.setTranslucent(requireActivity(), true)
    }

    /**
     * Animators are cancelled before super so that their update listeners stop writing to binding
     * views first.
     */
    override fun onDestroyView() {
        loopAnimators.forEach { it.cancel() }
        bounceAnimator.cancel()
        super.onDestroyView()
    }

    /**
     * Posts a BusKey event with no delay on the application bus each time this page is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val event = BusKey("")
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(BusKey::class.java.name, event, 0L)
    }

    /**
     * Receives the selected item's data. The withdraw button shows as ready, and its touch area
     * appears, only when the balance covers the amount and flag is non-null. This is the same test
     * the withdraw click uses. notifyDataSetChanged then redraws every row.
     */
    override fun onWithdrawItem(withdrawItemData: WithdrawItemData) {
        if (WalletManager.coinBalance.value >= withdrawItemData.amount && withdrawItemData.flag != null) {
            showView(binding.withdrawTouchArea)
            binding.withdrawButton.setImageResource(R.drawable.ic_withdraw_ready)
        } else {
            binding.withdrawButton.setImageResource(R.drawable.ic_withdraw_locked)
            hideView(binding.withdrawTouchArea)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs after the dialog from the under-five-ads branch reports back. It applies the same
     * readiness test as the withdraw click and leads either to showWithdrawDialog or to the lucky
     * draw for the selected item.
     */
    private val withdrawDialogCallback = object : WalletItemListener {
        override fun onWalletItem(walletItemData: WalletItem?) {
            val item = WalletManager.getFirstConfig()
            val isDrawReady = item != null && WalletManager.rateFlow.value >= item.coin &&
                (WalletManager.getFirstConfig()?.remain ?: 0) > 0 &&
                WalletManager.getFirstConfig()?.additionalDetail?.enabled == true
            if (isDrawReady) {
                showWithdrawDialog()
            } else {
                LuckyDrawDialog.show(childFragmentManager, adapter.items[adapter.selectedIndex])
            }
        }
    }

    /**
     * Serves the reward-ad button. The page is dismissed as soon as the ad loads, and the ad is
     * shown only while the fragment is still attached to an activity. When the ad reports, the
     * impression goes to AdEventReporter and a toast appears. TaskManager then starts a task with
     * an AdReport of the ad fields, and a FlowEvent is published on the application bus.
     */
    private val adLoadCallback = object : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            callActivityAction()
            if (activity != null) {
                adFlyweight.show(requireActivity(), binding.adContainer, object :
                    AdShowCallback {
                    override fun onAdShown() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdShowFailed(adError: ApiError) {
                        AnalyticsLogger.log("", "", AnalyticsEvents.Message)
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
                        AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                        callActivityAction()
                        showToast(Strings.get("", ""))
                        val ad = AdReport(uuid, slotId, platformId, adId, price, adActivityTime)
                        TaskManager.startTask(Strings.get("", ""), ad)
                        val event = FlowEvent()
                        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                        val name = FlowEvent::class.java.name
                        publishEvent("", "", name, core, name, event, 0L)
                    }
                })
            }
        }

        // A failed load logs a message and closes the page.
        override fun onAdFailed() {
            AnalyticsLogger.log("", "", AnalyticsEvents.Message)
            callActivityAction()
        }
    }

    /**
     * Serves the withdraw click for items the balance does not yet cover, with the same show,
     * report and task steps as adLoadCallback. It calls requireActivity() directly, so the
     * fragment must be attached when the ad loads.
     */
    private val secondaryAdLoadCallback = object : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            callActivityAction()
            adFlyweight.show(requireActivity(), binding.adContainer, object :
                AdShowCallback {
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdShowFailed(adError: ApiError) {
                    AnalyticsLogger.log("", "", AnalyticsEvents.Message)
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
                    AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                    callActivityAction()
                    showToast(Strings.get("", ""))
                    val ad = AdReport(uuid, slotId, platformId, adId, price, adActivityTime)
                    TaskManager.startTask(Strings.get("", ""), ad)
                    val event = FlowEvent()
                    val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                    val name = FlowEvent::class.java.name
                    publishEvent("", "", name, core, name, event, 0L)
                }
            })
        }

        override fun onAdFailed() {
            AnalyticsLogger.log("", "", AnalyticsEvents.Message)
            callActivityAction()
        }
    }

    /**
     * Given to Reward5RpDialog as its dismissListener. Allowing state loss lets it close the page
     * even after state has been saved.
     */
    private val dismissBinder = object : ActivityBinder {
        override fun bind(activity: FragmentActivity) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * collectLatest cancels the previous block on each new emission. refreshProgress returns right
     * after launching its own coroutine, so every emission still leads to an update.
     */
    private fun initData() {
        lifecycleScope.launch {
            WalletManager.adCountFlow.collectLatest {
                refreshProgress()
            }
        }
    }

    /**
     * Redraws progress, bonus text and the watch-video button after a 100 ms delay. It reads
     * getAdCount() at that moment rather than the emitted value. For example, 4 ads give progress
     * 80 and text built from 4 and 5.
     */
    private fun refreshProgress() {
        lifecycleScope.launch {
            delay(100L)
            val count = WalletManager.getAdCount()
            binding.progressBar.progress = count * 100 / 5
            binding.progressText.text = getString(R.string.wallet_ad_progress, count, 5)
            binding.bonusText.text = getString(R.string.wallet_ad_hint, 5)
            // 86400000 ms is one day after the start of the last open day
            if (TaskManager.getZeroTime() == TimeUtils.startOfHour(SessionTimer.instance.currentTime) + MILLIS_PER_DAY) {
                binding.watchVideoButton.setImageResource(R.drawable.ic_wallet_draw_disabled)
                binding.watchVideoButton.isEnabled = false
                bounceAnimator.end()
            } else {
                binding.watchVideoButton.setImageResource(R.drawable.ic_wallet_draw_enabled)
                binding.watchVideoButton.isEnabled = true
                bounceAnimator.start()
            }
        }
    }

    /**
     * Shared close path for the ad callbacks and nested handlers. It uses plain dismiss(), unlike
     * dismissBinder and the reward button, which allow state loss.
     */
    fun callActivityAction() {
        dismiss()
    }

    /**
     * Final step of the withdraw path; AdShowHandler creates it for WalletManager.addWithdraw.
     * Both outcomes close the page, and only SUCCESS shows the result dialog.
     */
    class WithdrawResultHandler(private val fragment: WalletFragment) : WithdrawResultCallback
    {
        override fun onWithdrawResult(withdrawErrorCode : WithdrawErrorCode,
                                      withdrawItemData : WithdrawItem) {
            AnalyticsTracker.trackEvent(
                StringRes.get("", "")
            )
            if(withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                fragment.callActivityAction()
                fragment.activity?.let {
                    // The shown amount is the withdrawn amount divided by the local rate, rounded
                    // to one decimal: 3000 at a rate of 10000 gives 0.3. The dialog goes to the
                    // activity's fragment manager, because this page has just been dismissed.
                    val dialog = DialogFactory.createWithdrawDialog(roundDouble(withdrawItemData.amount / TaskManager.getLocalTaskManager().rate(), 1).toString())
                    val manager = it.supportFragmentManager
                    BannerAd.show(
                        "",
                        "",
                        manager,
                        "",
                        "",
                        dialog,
                        manager)
                }
                // For auto-pay items the withdrawal spends one watched ad: the count drops by one,
                // and TaskReward and FlowEvent are posted so this page and other bus listeners
                // refresh. The adapter selection is read again here, so the same item is expected
                // to still be selected.
                if(fragment.adapter.items[fragment.adapter.selectedIndex].autoPay) {
                    WalletManager.decrementAdCount()
                    TaskReward("", 0)
                        .let {
                            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                                .postEvent(TaskReward::class.java.name, it, 0L)
                        }
                    FlowEvent()
                        .let {
                            val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                            val name = FlowEvent::class.java.name
                            publishEvent("", "",
                                name,
                                core,
                                name,
                                it,
                                0L)
                        }
                }
            }
            else {
                // On failure it tracks an event, closes the page and dispatches an ErrorEvent.
                AnalyticsTracker.trackEvent(
                    StringRes.get("", ""))
                fragment.callActivityAction()

                AnalyticsLogger.dispatch("", "", ErrorEvent)

            }
        }

    }

    /**
     * Shows the withdraw ad. Only a reported ad leads on to the withdrawal, while a failed show
     * closes the page and dispatches an ErrorEvent.
     */
    class AdShowHandler(private val fragment: WalletFragment) : AdShowCallback {

        override fun onAdShown() {
        }
        override fun onAdShowFailed(adError: ApiError) {
            fragment.callActivityAction()
            AnalyticsLogger.dispatch("", "", ErrorEvent)
        }
        override fun onAdClosed() {}
        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            // Hands the reported ad's uuid, adId and requestId to ArgValidator before the
            // withdrawal is requested.
            ArgValidator.validate(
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

            AnalyticsTracker.trackReport(StringRes.get("", ""))

            // Checks the selection again because the list is observed from the database and can
            // change during the ad. An in-range item goes to WalletManager.addWithdraw, with a
            // WithdrawResultHandler to receive the answer. An out-of-range selection closes the
            // page with an ErrorEvent instead.
            if(fragment.adapter.selectedIndex < fragment.adapter.items.size) {
                WalletManager.addWithdraw(
                    fragment.adapter.items[fragment.adapter.selectedIndex],
                    WithdrawResultHandler(fragment)
                )
            }
            else {
                AnalyticsTracker.trackEvent(
                    StringRes.get("", "")
                )

                fragment.callActivityAction()

                AnalyticsLogger.dispatch("", "", ErrorEvent)
            }
        }
    }

    /**
     * Started from the wait dialog's dismissListener in showWithdrawDialog. A loaded ad is shown
     * in binding.adContainer with an AdShowHandler, and a failed load closes the page with an
     * ErrorEvent.
     */
    class AdLoadHandler(private val fragment: WalletFragment) : AdLoadCallback {

        override fun onAdLoaded(adFlyweight: AdAdapter) {
            AnalyticsTracker.trackLoad(
                StringRes.get("", "")
            )
            adFlyweight.show(fragment.requireActivity(), fragment.binding.adContainer, AdShowHandler(fragment))
        }
        override fun onAdFailed() {
            AnalyticsTracker.trackLoad(
                StringRes.get("", "")
            )

            fragment.callActivityAction()

            AnalyticsLogger.dispatch("", "", ErrorEvent)
        }

    }
}
