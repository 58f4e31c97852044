/*
 * Runs the charging home screen: it feeds battery broadcasts into ChargeHomeFragmentViewModel,
 * shows the coin balance and a five-ad task progress, animates four decorative tiles and a pulsing
 * reward icon, and sends taps to dialogs, analytics events and ad loads. All setup happens in
 * initViews, which registers FlowBusCore observers, starts lifecycleScope collectors, fills the
 * function list and registers batteryReceiver, which onDestroy unregisters. The tag on coinText
 * holds the last raw coin value shown. The coin handlers and the initial setup share that tag, and
 * the FlowEvent handler uses it to animate from the old figure to the new one. onResume and the
 * TaskReward handler each pick one of three reward status views to show.
 */
package com.b.w.mob.ui.home.normal

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import ads.AdShowListener
import analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import DorlaFen.ChargeReceiver
import DorlaFen.OnChargeChangedListener
import app.event.ConnectionState
import com.b.w.mob.ui.home.BaseHomeFragment
import com.b.w.mob.ui.home.CoinAnimDialog
import com.b.w.mob.ui.home.HomeFuncAdapter
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.FragmentChargeHomeBinding
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.dialog.BatteryChargeRPDialog
import com.b.w.mobile.ui.core.dialog.CommonNoRPDialog
import com.binioter.guideview.GuideBuilder
import app.util.text.ChartScaler
import app.util.text.MessageDispatcher
import app.util.text.TextComposer
import CalteRio.FunctionSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper as ScreenUtils
import session.SessionClock
import sound.SoundPlayer
import BelbeFen.ProportionalSpan
import strings.StringTable
import task.TaskManager
import app.task.reward.RewardTask as RewardGranted
import app.task.reward.TaskReward
import app.util.DateUtils as TimeUtils
import util.ToastType
import util.hide
import util.show
import app.wallet.withdraw.CoinCount
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager
import ad.banner.RpDialogShower as ActivityDialogShower
import ad.banner.AdContainerView
import ad.banner.showDialog
import ad.banner.FuncItem
import ad.banner.FuncSelectListener

/**
 * Implements FuncSelectListener for taps in the function list, and OnChargeChangedListener so
 * batteryReceiver can hand every matching charge Intent back to this fragment.
 */
class ChargeHomeFragment : BaseHomeFragment<FragmentChargeHomeBinding>(), FuncSelectListener,
    OnChargeChangedListener {

    /**
     * Lazy, so it is built on first use in initViews. The same instance must reach
     * unregisterReceiver in onDestroy, and the lazy holder always returns the one it built.
     */
    private val batteryReceiver: ChargeReceiver by lazy {
        ChargeReceiver(this)
    }
    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first touched
     * when initViews sets it on funcRecycler.
     */
    private val funcAdapter by lazy {
        HomeFuncAdapter(requireContext(), this)
    }

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment's removal.
     */
    private val chargeViewModel by viewModels<ChargeHomeFragmentViewModel>()

    /**
     * Elapsed-realtime millis of the last charging popup. It starts at 0, so the first connected
     * event passes the one-minute check once the device has been up for more than 60,000 ms.
     */
    private var lastPopupTime = 0L
    /**
     * Both live broadcasts and the sticky intent read in initViews go through handleBatteryIntent,
     * so all battery parsing follows one path in the view model.
     */
    override fun onChargeChanged(intent: Intent) {
        chargeViewModel.handleBatteryIntent(intent)
    }

    /**
     * Each branch of the when pairs a decoded alias with a decoded analytics key; an alias that
     * matches none gets an empty key.
     */
    override fun onFuncSelected(funcAlias: String) {
        val key = when (funcAlias) {
            StringTable.decode("", "") -> StringTable.decode("", "")
            StringTable.decode("", "") -> StringTable.decode("", "")
            StringTable.decode("", "") -> StringTable.decode("", "")
            StringTable.decode("", "") -> StringTable.decode("", "")
            StringTable.decode("", "") -> StringTable.decode("", "")
            StringTable.decode("", "") -> StringTable.decode("", "")
            else -> ""
        }
        // Skips logging for the else branch's empty key. The FunctionSpec event below is still
        // posted for every alias, matched or not.
        if (key.isNotEmpty()) {
            AnalyticsTracker.logEvent(key)
        }

        val event = FunctionSpec(funcAlias)
        // Posted under FunctionSpec's class name, which is the key an observer must pass to
        // observeEvent to receive it.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(FunctionSpec::class.java.name, event, 0L)
    }

    override fun getPageName() = StringTable.decode("", "")


    /**
     * Runs the whole screen setup. The coin tag is seeded, the function list filled and the
     * receiver registered here, so this must run before the event handlers can rely on that state.
     */
    override fun initViews() {
        super.initViews()

        // Pushes the header below the status bar: top margin = status bar height + dimension,
        // summed as floats and then truncated, e.g. 24 px + 16.5 px gives 40 px.
        val headerParams = binding.headerLayout.layoutParams as ConstraintLayout.LayoutParams
        headerParams.setMargins(
            0,
            (ScreenUtils.getStatusBarHeight(requireContext())
                .toFloat() + resources.getDimension(com.b.w.mobile.ui.core.R.dimen.MivaLin)).toInt(),
            0,
            0
        )

        // Same offset for the banner with its own dimension, so both stay clear of the status bar
        // on any device.
        val bannerParams =
            binding.bannerLayout.layoutParams as ConstraintLayout.LayoutParams
        bannerParams.setMargins(
            0,
            (ScreenUtils.getStatusBarHeight(requireContext())
                .toFloat() + resources.getDimension(com.b.w.mobile.ui.core.R.dimen.Leee0e890eL)).toInt(),
            0,
            0
        )


        // The adapter is the lazy funcAdapter; its taps come back through onFuncSelected.
        binding.funcRecycler.adapter = funcAdapter
        binding.funcRecycler.addItemDecoration(
            SpacingItemDecoration(
                1,
                (resources.getDimension(com.b.w.mobile.ui.core.R.dimen.A823eeeeAe)).toInt()
            )
        )
        // The guide overlay's click action, activateAd, reaches the same showRewardDialog.
        binding.dialogButton.setOnClickListener {
            showRewardDialog()
        }
        // Logs an event, then starts an implicit Intent whose action is the app's package name
        // followed by a decoded suffix.
        binding.settingsButton.setOnClickListener {
            AnalyticsTracker.logEvent(StringTable.decode("", ""))
            val intent = Intent()
            val packName = requireActivity().packageName
            intent.action = packName + StringTable.decode("", "")
            startActivity(intent)
        }

        binding.infoButton.setOnClickListener {
            // The help dialog is shown on childFragmentManager, so it is tied to this fragment
            // rather than to the activity.
            val dialog = DialogFactory.createHelpDialog()
            showDialog(
                "", "", childFragmentManager, "", "", dialog, childFragmentManager
            )
        }

        // 领取硬币
        ApplicationScopeViewModelProvider
            .get(FlowBusCore::class.java)
            .observeEvent(
                this,
                FlowEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: FlowEvent ->
                if (binding.coinText.tag != WalletManager.coinFlow.value) {

                    // 播放音效
                    SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.A856qqqAq8q)

                    // Reached only when the tag differs from the current balance, that is, when
                    // the balance changed since it was last shown; a sound and CoinAnimDialog come
                    // before the text animation.
                    val animDialog = CoinAnimDialog()
                    animDialog.show(childFragmentManager, StringTable.decode("", ""))

                    // The tag was set from coinFlow.value in initViews or in the CoinCount
                    // handler. Dividing by the rate turns the raw count into the shown figure,
                    // e.g. 1500 at rate 1000 gives 1.5.
                    val lastProgress = binding.coinText.tag as Int
                    val startRatio =
                        lastProgress.toFloat() / TaskManager.getLocalTaskManager().getRate()
                    // The end point comes from ChartScaler.scale applied to the new raw balance,
                    // not from the plain division used for startRatio.
                    val endRatio =
                        ChartScaler.scale(TaskManager, WalletManager.coinFlow.value.toFloat())
                    // The view is captured once, and the update listener writes every frame into
                    // it.
                    val coinTextView = binding.coinText
                    // 创建动画
                    ValueAnimator.ofFloat(startRatio, endRatio).apply {
                        // With the accelerate interpolator, the count starts slowly and speeds up
                        // over the 700 ms.
                        duration = 700 // 动画时长 700ms
                        // The format pattern is built once here and reused on every animation
                        // frame.
                        val pattern = TextComposer.compose("", "", StringBuilder(), "", "", 'f')
                        interpolator = AccelerateInterpolator() // 使用加速插值器
                        addUpdateListener { animation ->
                            coinTextView.text = String.format(pattern, animation.animatedValue as Float)
                        }
                        start()
                    }
                    // The new value is stored right away, so a repeated FlowEvent with no change
                    // in balance skips the whole block while the animation runs.
                    binding.coinText.tag = WalletManager.coinFlow.value
                }
            }


        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                TaskReward::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: TaskReward ->
                if (TaskManager.getZeroTime() != TimeUtils.startOfHour(
                        SessionClock.now()
                    ) + 1000 * 60 * 60 * 24
                ) {
                    // Reached when TaskManager's zero time differs from startOfHour(now) plus
                    // 86,400,000 ms (1000*60*60*24); only the idle view shows. rewardPending is
                    // hidden in both branches, and only onResume can show it.
                    binding.rewardPending.hide()
                    binding.rewardReady.hide()
                    binding.rewardIdle.show()
                } else {
                    binding.rewardPending.hide()
                    binding.rewardReady.show()
                    binding.rewardIdle.hide()
                }
                // Fetched fresh on each event, so progress reflects the count at event time.
                val adCount = WalletManager.getAdCount()
                // Multiplying before dividing keeps integer precision: 3 ads give 300/5 = 60,
                // while 3/5*100 would give 0. ProgressBar clamps values above its max, so 7 ads
                // (140) show as full.
                binding.progressBar.progress = 100 * adCount / 5

                // The label is formatted with the goal 5. The enlarged span runs from index 1 up
                // to the first index of a decoded marker.
                binding.progressLabel.text =
                    SpannableString(getString(R.string.Ajjjj658Aj, 5)).apply {
                        setSpan(
                            ProportionalSpan(
                                1.3f,
                                Color.parseColor(StringTable.decode("", ""))
                            ), 1, indexOf(StringTable.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // Colours exactly one character, the one at the marker's position.
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(StringTable.decode("", ""))),
                            indexOf(StringTable.decode("", "")),
                            indexOf(StringTable.decode("", "")) + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                // Formatted as the current count against the goal 5. The part before the marker is
                // enlarged by 1.33.
                binding.progressCount.text = SpannableString(
                    getString(com.b.w.mobile.ui.core.R.string.Ag4898Agggg, adCount, 5)
                ).apply {
                    setSpan(
                        ProportionalSpan(
                            1.33f,
                            Color.parseColor(StringTable.decode("", ""))
                        ), 0, indexOf(StringTable.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // The threshold 5 matches the divisor above and the check in the statusText click
                // listener; all three must change together.
                if (adCount >= 5) {
                    binding.statusText.text = StringTable.decode("", "")
                } else {
                    binding.statusText.text = StringTable.decode("", "")
                }
            }


        // 硬币
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                CoinCount::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: CoinCount ->
                binding.coinText.tag = WalletManager.coinFlow.value
                // Resyncs tag and text with no animation, e.g. 2500 at rate 1000 shows "2.5".
                // Because the tag is updated here, a later FlowEvent at the same value does
                // nothing.
                binding.coinText.text =
                    (WalletManager.coinFlow.value.toFloat() / TaskManager.getLocalTaskManager().getRate()).toString()
            }

        // Charging popup, shown at most once per minute
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                ConnectionState::class.java.name,
                Lifecycle.State.RESUMED,
                Dispatchers.Main.immediate,
                false
            ) { state: ConnectionState ->
                if (state.isConnected) {
                    // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or
                    // stretch the one-minute gap.
                    val timeNow = SystemClock.elapsedRealtime()
                    // A 60,000 ms window: a popup at t=100000 blocks further popups until t passes
                    // 160000. This observer only fires while RESUMED.
                    if (timeNow - lastPopupTime > 1000 * 60) {
                        lastPopupTime = timeNow
                        // Shown on the activity's fragment manager, with no ad, whenever the
                        // cooldown allows.
                        BatteryChargeRPDialog.create(
                            secondOpenCharging = false,
                            haveAd = false
                        ).show(
                            requireActivity().supportFragmentManager,
                            StringTable.decode("", "")
                        )
                    }
                }
            }


        // Seeds the tag before any event arrives, giving the FlowEvent handler a baseline to
        // compare against.
        binding.coinText.tag = WalletManager.coinFlow.value
        binding.coinText.text =
            (WalletManager.coinFlow.value.toFloat() / TaskManager.getLocalTaskManager().getRate()).toString()

        // Collects amountFlow into a TaskCollector for this fragment; launchWhenCreated suspends
        // collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            WalletManager.amountFlow.collect(
                TaskCollector(this@ChargeHomeFragment)
            )
        }

        lifecycleScope.launchWhenResumed {
            // Suspends while the fragment is not resumed and ends when lifecycleScope is cancelled
            // on destroy.
            chargeViewModel.collectCoins(this@ChargeHomeFragment)
        }

        // Six items, each with decoded texts, a primary drawable, a second drawable, and a parsed
        // colour. The third item passes 0 in place of the second drawable.
        funcAdapter.setItems(
            mutableListOf(
                FuncItem(
                    StringTable.decode("", ""),
                    R.drawable.AyyyyAy9748,
                    R.drawable.Ay973yyAy8y,
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    Color.parseColor(StringTable.decode("", ""))
                ),
                FuncItem(
                    StringTable.decode("", ""),
                    R.drawable.Azz8305Azzz,
                    R.drawable.AqqqqA3718q,
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    Color.parseColor(StringTable.decode("", ""))
                ),
                FuncItem(
                    StringTable.decode("", ""),
                    R.drawable.AyyyAy8y902,
                    0,
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    Color.parseColor(StringTable.decode("", ""))
                ),
                FuncItem(
                    StringTable.decode("", ""),
                    R.drawable.B206aaa2aBa,
                    R.drawable.Ay973yyAy8y,
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    Color.parseColor(StringTable.decode("", ""))
                ),
                FuncItem(
                    StringTable.decode("", ""),
                    R.drawable.B1aaaa2Ba,
                    R.drawable.AqqqqA3718q,
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    Color.parseColor(StringTable.decode("", ""))
                ),
                FuncItem(
                    StringTable.decode("", ""),
                    R.drawable.Az335Az8zzz,
                    R.drawable.AqqqqA3718q,
                    StringTable.decode("", ""),
                    StringTable.decode("", ""),
                    Color.parseColor(StringTable.decode("", ""))
                )
            )
        )


        // One listener is shared by all four tiles: each tap logs the same event and shows the
        // same CommonNoRPDialog on the activity's fragment manager.
        val rpTitleClickListener = View.OnClickListener {
            AnalyticsTracker.logEvent(StringTable.decode("", ""))
            CommonNoRPDialog.newInstance(StringTable.decode("", "")).show(
                requireActivity().supportFragmentManager,
                StringTable.decode("", "")
            )
        }
        binding.rpTitleLeft.rpContainer.setOnClickListener(rpTitleClickListener)
        binding.rpTitleRight.rpContainer.setOnClickListener(rpTitleClickListener)
        binding.rpTitleCenter.rpContainer.setOnClickListener(rpTitleClickListener)
        binding.rpTitleBottom.rpContainer.setOnClickListener(rpTitleClickListener)

        // The tiles get different scales (0.8, 1, 1, 0.9) so they look staggered. The centre
        // tile's title is not set here, so it keeps its layout text.
        binding.rpTitleLeft.apply {
            rpContainer.scaleX = 0.8f
            rpContainer.scaleY = 0.8f
            title.text = StringTable.decode("", "")
        }

        binding.rpTitleRight.apply {
            rpContainer.scaleX = 1f
            rpContainer.scaleY = 1f
            title.text = StringTable.decode("", "")
        }
        binding.rpTitleCenter.apply {
            rpContainer.scaleX = 1f
            rpContainer.scaleY = 1f
        }
        binding.rpTitleBottom.apply {
            rpContainer.scaleX = 0.9f
            rpContainer.scaleY = 0.9f
            title.text = StringTable.decode("", "")
        }

        // ObjectAnimator resolves the setter from the decoded property name at run time. The left
        // tile swings between the negated ZalmeVel and A823eeeeAe, reversing forever.
        ObjectAnimator.ofFloat(
            binding.rpTitleLeft.rpContainer,
            StringTable.decode("", ""),
            -resources.getDimension(com.b.w.mobile.ui.core.R.dimen.ZalmeVel),
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.A823eeeeAe)
        ).apply {
            // The durations differ (3200, 3400, 3100, 3200 ms) and the centre tile has a 100 ms
            // delay, so the four infinite loops drift out of step instead of moving together.
            duration = 3200
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        ObjectAnimator.ofFloat(
            binding.rpTitleRight.rpContainer,
            StringTable.decode("", ""),
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.C812qCqqqq2),
            -resources.getDimension(com.b.w.mobile.ui.core.R.dimen.LL314z0zzzz)
        ).apply {
            duration = 3400
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        // The centre tile starts from 0 and only begins after startDelay.
        ObjectAnimator.ofFloat(
            binding.rpTitleCenter.rpContainer,
            StringTable.decode("", ""),
            0f,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.ElroVia)
        ).apply {
            duration = 3100
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            startDelay = 100
            start()
        }
        ObjectAnimator.ofFloat(
            binding.rpTitleBottom.rpContainer,
            StringTable.decode("", ""),
            0f,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.Ae8Ae910eee)
        ).apply {
            duration = 3200
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        // First half of the icon pulse: 1.0 to 1.1 in 300 ms. After it, 500 ms of bounce back
        // down, then 20 ms of delay, so each cycle takes about 820 ms.
        val scaleUpAnimator = ValueAnimator.ofFloat(1.0f, 1.1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.rewardIcon.scaleX = scale
                binding.rewardIcon.scaleY = scale
            }
        }

        // It returns to 1.0 with BounceInterpolator, which gives the pulse its wobble on the way
        // down.
        val scaleDownAnimator = ValueAnimator.ofFloat(1.1f, 1.0f).apply {
            duration = 500
            interpolator = BounceInterpolator()
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.rewardIcon.scaleX = scale
                binding.rewardIcon.scaleY = scale
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                // Restarts the pulse through lifecycleScope. Once the fragment is destroyed the
                // scope is cancelled, the delayed start never runs, and the loop stops.
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(20)
                        scaleUpAnimator.start()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        scaleUpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                scaleDownAnimator.start()  // 放大结束后启动缩小动画
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        // 启动动画循环
        lifecycleScope.launch {
            // Starts the pulse loop after a first 20 ms delay.
            delay(20)
            scaleUpAnimator.start()
        }

        // Logs its own event, then shows the same kind of CommonNoRPDialog as the tiles.
        binding.rewardIcon.setOnClickListener {
            AnalyticsTracker.logEvent(StringTable.decode("", ""))
            CommonNoRPDialog.newInstance(StringTable.decode("", "")).show(
                requireActivity().supportFragmentManager,
                StringTable.decode("", "")
            )
        }

        // registerReceiver with a null receiver returns the current sticky broadcast for the
        // filter, which seeds the view model before live broadcasts arrive. The !! makes a missing
        // sticky intent throw here.
        chargeViewModel.handleBatteryIntent(requireContext().registerReceiver(null, IntentFilter(StringTable.decode("", "")))!!)

        // 订阅数据
        lifecycleScope.launchWhenResumed {
            // Only collects while resumed; ChargeCollector gets the fragment to update its views.
            chargeViewModel.coinFlowShared.collect(
                ChargeCollector(this@ChargeHomeFragment)
            )
        }
        lifecycleScope.launchWhenResumed {
            // Status updates go to a separate StatusCollector, also limited to the resumed state.
            chargeViewModel.statusFlowShared.collect(
                StatusCollector(this@ChargeHomeFragment)
            )
        }

        // An indeterminate ring with max 100 spins without showing a value until code elsewhere
        // changes these settings.
        binding.progressRing.setMax(100f)
        binding.progressRing.setIndeterminate(true)

        // The initial render repeats the TaskReward and RewardGranted handlers' logic. Keep the
        // three copies of the spans and the threshold 5 in step.
        val adCount = WalletManager.getAdCount()

        binding.progressBar.progress = 100 * adCount / 5

        binding.progressLabel.text =
            SpannableString(getString(R.string.Ajjjj658Aj, 5)).apply {
                setSpan(
                    ProportionalSpan(
                        1.3f,
                        Color.parseColor(StringTable.decode("", ""))
                    ), 1, indexOf(StringTable.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor(StringTable.decode("", ""))),
                    indexOf(StringTable.decode("", "")),
                    indexOf(StringTable.decode("", "")) + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        // Enlarges and colours the last two characters, e.g. a 10-character string gets spans over
        // indices 8 to 10. The text must be at least two characters long.
        binding.hintText.text =
            SpannableString(getString(R.string.Aiii987i8Ai)).apply {
                setSpan(
                    ProportionalSpan(
                        1.3f,
                        Color.parseColor(StringTable.decode("", ""))
                    ), length - 2, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor(StringTable.decode("", ""))),
                    length - 2,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        binding.progressCount.text = SpannableString(
            getString(com.b.w.mobile.ui.core.R.string.Ag4898Agggg, adCount, 5)
        ).apply {
            setSpan(
                ProportionalSpan(
                    1.33f,
                    Color.parseColor(StringTable.decode("", ""))
                ), 0, indexOf(StringTable.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        if (adCount >= 5) {
            binding.statusText.text = StringTable.decode("", "")
        } else {
            binding.statusText.text = StringTable.decode("", "")
        }


        // Refreshes the same progress bar, label, count and status text as the TaskReward handler,
        // but leaves the three reward status views alone.
        ApplicationScopeViewModelProvider
            .get(FlowBusCore::class.java)
            .observeEvent(
                this,
                RewardGranted::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            )
            { _: RewardGranted ->
                val adCount = WalletManager.getAdCount()

                binding.progressBar.progress = 100 * adCount / 5

                binding.progressLabel.text =
                    SpannableString(getString(R.string.Ajjjj658Aj, 5)).apply {
                        setSpan(
                            ProportionalSpan(
                                1.3f,
                                Color.parseColor(StringTable.decode("", ""))
                            ), 1, indexOf(StringTable.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(StringTable.decode("", ""))),
                            indexOf(StringTable.decode("", "")),
                            indexOf(StringTable.decode("", "")) + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                binding.progressCount.text = SpannableString(
                    getString(com.b.w.mobile.ui.core.R.string.Ag4898Agggg, adCount, 5)
                ).apply {
                    setSpan(
                        ProportionalSpan(
                            1.33f,
                            Color.parseColor(StringTable.decode("", ""))
                        ), 0, indexOf(StringTable.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                if (adCount >= 5) {
                    binding.statusText.text = StringTable.decode("", "")
                } else {
                    binding.statusText.text = StringTable.decode("", "")
                }
            }

        // Once 5 ads are reached, this shows the task reward through a GlobalScope coroutine,
        // which switches to Main itself. Below that, it shows an rp dialog on the activity's
        // fragment manager.
        binding.statusText.setOnClickListener {
            val adCount = WalletManager.getAdCount()
            if (adCount >= 5) {
                GlobalScope.launch {
                    showTaskReward()
                }
            } else {
                val dialog = DialogFactory.createRpDialog(StringTable.decode("", ""))
                val manager = requireActivity().supportFragmentManager
                ActivityDialogShower.show(
                    "", "", manager, "", "", dialog, manager
                )
            }
        }

        binding.rewardButton.setOnClickListener {
            // The info dialog goes on childFragmentManager, like the help dialog.
            val dialog = DialogFactory.createInfoDialog()
            showDialog(
                "", "", childFragmentManager, "", "", dialog, childFragmentManager
            )
        }

        binding.watchAdButton.setOnClickListener {
            // Logs the event before handing off to showBriveLin.
            AnalyticsTracker.logEvent(StringTable.decode("", ""))
            showBriveLin()
        }
        binding.infoLink.setOnClickListener {
            // Loading is shown first. Both load callbacks call hideLoading, so the spinner closes
            // whether the load succeeds or fails.
            showLoading()
            // Passes lifecycleScope as the scope, so the load is tied to this fragment's
            // lifecycle. A loaded ad is shown into adContainer.
            AdLoader.getInstance().loadAd(
                2000,
                callback = object : AdLoadCallback {
                    override fun onAdFailed() {
                        hideLoading()
                    }

                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        hideLoading()
                        adFlyweight.show2(
                            requireActivity(), binding.adContainer,
                            object : AdShowListener {
                                override fun onAdRewarded() {

                                }

                                override fun onAdClicked() {

                                }

                                override fun onAdDismissed() {

                                }

                                override fun onAdShown() {

                                }

                            })
                    }

                },
                scope = lifecycleScope
            )

        }

        // Colours from two characters past the marker's index to the end of the string.
        binding.tipText1.text =
            SpannableString(getString(R.string.Aiii8Aii110)).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor(StringTable.decode("", ""))),
                    indexOf(StringTable.decode("", "")) + 2,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        // Colours four characters starting at the marker's index.
        binding.tipText2.text =
            SpannableString(getString(R.string.Aii8iiiA414)).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor(StringTable.decode("", ""))),
                    indexOf(StringTable.decode("", "")),
                    indexOf(StringTable.decode("", "")) + 4,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        // Registered on the activity with the receiver's own filter; onDestroy removes the same
        // instance.
        requireActivity().registerReceiver(batteryReceiver, batteryReceiver.createIntentFilter())
    }

    /**
     * Reached from dialogButton, from the guide overlay through activateAd, and from
     * showTaskReward. It logs an event before building the dialog.
     */
    private fun showRewardDialog() {
        AnalyticsTracker.logEvent(StringTable.decode("", ""))
        val dialog = DialogFactory.createDialog()
        // When the ad dismisses, the dialog's thawGesture is called on that same dialog.
        dialog.onAdDismissed {
            dialog.thawGesture()
        }
        // Shown on childFragmentManager, so its lifetime follows this fragment.
        showDialog(
            "", "", childFragmentManager, "", "", dialog, childFragmentManager
        )
    }

    /**
     * Branches on getIntentExtra: an info dialog, a rewarded ad load, or a charging dialog with
     * ad. An extra that matches no branch does nothing.
     */
    override fun onAdsUnavailable() {
        when (getIntentExtra()) {
            StringTable.decode("", "") -> {
                val dialog = DialogFactory.createInfoDialog()
                showDialog(
                    "", "", childFragmentManager, "", "", dialog, childFragmentManager
                )
            }

            StringTable.decode("", "") -> {
                showLoading()
                // Same loading pattern as infoLink, with 2001 as the first argument. A failed load
                // also shows a default toast.
                AdLoader.getInstance().loadAd(
                    2001,
                    callback = object : AdLoadCallback {
                        override fun onAdFailed() {
                            hideLoading()
                            MessageDispatcher.send("", "", ToastType.DEFAULT)
                        }

                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            hideLoading()

                            adFlyweight.show2(requireActivity(), binding.adContainer, object :
                                AdShowListener {
                                override fun onAdRewarded() {
                                    // Only the reward callback credits a random amount to the
                                    // wallet; the other ad callbacks change nothing.
                                    WalletManager.addAmount(app.util.StarAccount.randomRewardAmount())
                                }

                                override fun onAdClicked() {
                                }

                                override fun onAdDismissed() {
                                }

                                override fun onAdShown() {
                                }

                            })
                        }
                    },
                    scope = lifecycleScope
                )
            }

            StringTable.decode("", "") -> {
                // Unlike the connection popup, this one passes haveAd = true and skips the
                // one-minute cooldown.
                BatteryChargeRPDialog.create(
                    secondOpenCharging = false,
                    haveAd = true
                ).show(
                    requireActivity().supportFragmentManager,
                    StringTable.decode("", "")
                )
            }
        }
    }

    /**
     * The banner container doubles as the focus listener; onPause pauses it through this same
     * getter.
     */
    override fun getWindowFocusListener(): AdContainerView? = binding.bannerContainer

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChargeHomeBinding {
        // attachToParent is false; the base class adds the view to the container itself.
        return FragmentChargeHomeBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call at the end of initViews.
        requireActivity().unregisterReceiver(batteryReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Null-safe, since the getter is typed nullable.
        getWindowFocusListener()?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the screen on while this page is resumed.
        ScreenUtils.setKeepScreenOn(requireActivity(), true)
        // Counts every resume, including returns from dialogs and other activities.
        TaskManager.incrementClickCount()
        // isReady wins first and shows the pending view. Otherwise the same zero-time check as the
        // TaskReward handler picks idle or ready.
        if (TaskManager.isReady()) {
            binding.rewardPending.show()
            binding.rewardReady.hide()
            binding.rewardIdle.hide()
        } else if (TaskManager.getZeroTime() != TimeUtils.startOfHour(
                SessionClock.now()
            ) + 1000 * 60 * 60 * 24
        ) {
            binding.rewardPending.hide()
            binding.rewardReady.hide()
            binding.rewardIdle.show()
        } else {
            binding.rewardPending.hide()
            binding.rewardReady.show()
            binding.rewardIdle.hide()
        }
    }

    /**
     * Waits until resumed, then builds a guide over dialogButton whose click action runs
     * activateAd, the same as tapping the button. The last chained call, given the activity,
     * finishes the guide.
     */
    fun startGuideOverlay() {
        lifecycleScope.launchWhenResumed {
            GuideBuilder()
                .setTargetView(binding.dialogButton)
                .A442Aggggg8(150)
                .A8Add156ddd(20)
                .A8dddd638Ad(10)
                .AA297zzzzz8 { activateAd() }
                .A24Annnn8n(object : app.guide.GuideListener {
                    override fun onDismiss() {
                    }

                    override fun onShow() {
                    }
                })
                .A260Az8zzzz()
                .A8nA522nnnn(requireActivity())
        }
    }


    /**
     * Indirection so the guide's click action reuses showRewardDialog.
     */
    private fun activateAd() = showRewardDialog()

    // Five ads watched: the task's reward dialog.
    private suspend fun showTaskReward() = withContext(Dispatchers.Main) { showRewardDialog() }

}
