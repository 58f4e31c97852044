/*
 * Runs a rewards-style task screen: it shows the user's avatar and nickname, a step list, tasks
 * grouped by day, a notice marquee and an animated score with a progress bar. While the screen is
 * resumed, it collects flows from the view model and from BriveLinDatabase.dao, and the DAO
 * queries are keyed by NoviceStage.getDayMode(). Taps on tasks come back through the
 * NoviceTaskListener callbacks. onTaskCompleted marks a task received, while onTaskRefreshed
 * either sends a login request or shows a reward ad whose report callback advances the task.
 * Database writes are launched on Dispatchers.IO without waiting, while list refreshes, dialogs
 * and sounds run right away on the main thread.
 */
package com.b.w.mob.ui.brivelin

import imageloader.ImageLoaders
import imagetransform.CircleCrop
import request.ImageRequest
import EvriVex.Navigator as LoginCallback
import user.UserInfoHolder as UserRepository
import aderror.AdError
import adsdk.AdEventReporter
import adsdk.AdFlyweight
import app.ads.AdShowCallback as AdShowListener
import analytics.AnalyticsEventsText
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.wechat.login.AuthResult as AuthEvent
import app.wechat.login.WechatLoginManager as AuthNavigator
import com.b.w.mob.ui.brivelin.databinding.ActivityBriveLinBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import marquee.MarqueeTextAdapter as TextFlipperAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import brivelin.BriveLinDayModes as NoviceStage
import brivelin.BriveLinTaskListener as NoviceTaskListener
import reporting.EventReporter
import rewardad.RewardAdCallback
import rewardad.RewardAdManager
import sound.SoundPlayer
import statusbar.StatusBarUtils
import strings.StringTable
import DaaDa8aa739.BriveLinDayTask as NoviceTask
import app.brivelin.toJson
import DaaDa8aa739.BriveLinDatabase
import tracking.EventTracker

/**
 * The activity passes itself to BriveLinAdapter as both its first and third argument, which is how
 * the task list can reach the onTaskCompleted and onTaskRefreshed callbacks below.
 */
class BriveLinActivity : BaseActivity(), NoviceTaskListener {

    /**
     * viewModels() scopes this instance to the activity, so it is kept across configuration
     * changes.
     */
    private val awardViewModel: BriveLinViewModel by viewModels()

    /**
     * The binding is inflated on first access; BaseActivity gets it through the viewBinding
     * override below.
     */
    private val binding: ActivityBriveLinBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBriveLinBinding.inflate(layoutInflater)
    }

    /**
     * NoviceStage.getElapsedDays() is read only once, when the adapter is first used, so later day
     * changes don't reach an already created adapter.
     */
    private val adapter by lazy { BriveLinAdapter(this, NoviceStage.getElapsedDays(), this) }

    private val stepAdapter by lazy { BriveLinStepAdapter(this) }

    /**
     * Both overrides hand BaseActivity the objects this screen owns.
     */
    override val viewBinding get() = binding

    override val viewModel get() = awardViewModel

    override fun getPageName(): String = StringTable.decode("", "")

    override fun initView() {
        StatusBarUtils.setLightMode(this, false)

        // The avatar is loaded into ivAvatar with a circle crop; when there is no user info, a
        // null avatar is still enqueued as the request data.
        val avatarView = binding.ivAvatar
        val avatar = UserRepository.userInfo.value?.avatar
        val imageLoader = ImageLoaders.imageLoader(avatarView.context)
        val requestBuilder = ImageRequest.Builder(avatarView.context)
        requestBuilder.data = avatar
        val targetBuilder = requestBuilder.target(avatarView)
        targetBuilder.transformations(CircleCrop())
        imageLoader.enqueue(targetBuilder.build())

        // An empty nickname is shown when no user info is present.
        binding.tvNickname.text = UserRepository.userInfo.value?.nickname ?: ""

        binding.ivBack.setOnClickListener { finish() }

        binding.rvSteps.adapter = stepAdapter

        binding.rvTasks.isNestedScrollingEnabled = false
        binding.rvTasks.adapter = adapter

        // launchWhenResumed pauses collection while the screen is not resumed. Each emission
        // builds a new marquee adapter, formats every item into the string resource, replaces the
        // old adapter and restarts flipping.
        lifecycleScope.launchWhenResumed {
            awardViewModel.itemsState.collect {
                val noticeAdapter = TextFlipperAdapter<String>(this@BriveLinActivity)
                noticeAdapter.setItems(it.map { getString(R.string.AAlllll2348, it) })

                binding.flipperNotice.setMarqueeAdapter(noticeAdapter)
                binding.flipperNotice.startFlipping()
            }
        }

        lifecycleScope.launchWhenResumed {
            // The start value is parsed from tvScore's current text, so the view must hold an
            // integer string on each emission. A null total counts as 0. For example, going from
            // text "120" to score 300, the text counts from 120 to 300 in 500 ms with
            // acceleration, and the bar moves from 12 to 30.
            BriveLinDatabase.dao.observeCompletedReward(NoviceStage.getDayMode())
                .collect { score: Int? ->
                    val from = binding.tvScore.text.toString().toInt()
                    val scoreView = binding.tvScore
                    val target: Number = score ?: 0
                    // This format, ending in the 'f' conversion, is applied to each animated float
                    // value of the text animator.
                    val format = StringTable.decode("", "") +
                            StringTable.decode(if (target is Float) "" else "", "") + 'f'
                    // The score text counts up to the new value while the progress bar follows it
                    ValueAnimator.ofFloat(from.toFloat(), target.toFloat()).setDuration(500L).apply {
                        interpolator = AccelerateInterpolator()
                        addUpdateListener { scoreView.text = String.format(format, it.animatedValue) }
                        start()
                    }
                    // Progress is the score divided by 10 with integer division, so a score of 305
                    // sets progress to 30.
                    ValueAnimator.ofInt(from, score ?: 0).apply {
                        addUpdateListener { binding.progressBar.progress = (it.animatedValue as Int) / 10 }
                        interpolator = LinearInterpolator()
                        duration = 500L
                        start()
                    }
                }
        }

        lifecycleScope.launchWhenResumed {
            // groupBy keeps days in the order they first appear. Tasks for days [1, 1, 2] become
            // two entries: day 1 with two tasks, then day 2 with one.
            BriveLinDatabase.dao.observeTasks(NoviceStage.getDayMode())
                .collect { tasks ->
                    adapter.setItems(tasks.groupBy { it.day }.entries.toList(), true)
                }
        }

        // This runs once per initView, not tied to resume, and records progress for the current
        // day mode and elapsed days only when the user is logged in.
        lifecycleScope.launch(Dispatchers.IO) {
            if (UserRepository.isLoggedIn()) {
                BriveLinDatabase.dao
                    .markTaskProgressed(NoviceStage.getDayMode(), NoviceStage.getElapsedDays())
            }
        }

        // Auth results arrive on the application-scope bus, keyed by the event class name, and are
        // delivered on Dispatchers.Main.immediate from the CREATED state onward.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<AuthEvent>(
                this,
                AuthEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) {
                AuthNavigator.handleAuthResult(
                    this,
                    it,
                    object : LoginCallback {
                        override fun openSettings() {

                        }

                        // A failed auth result closes the loading dialog and reports an analytics
                        // event.
                        override fun onError() {
                            dismissLoadingDialog()
                            EventReporter.report("", "", AnalyticsEventsText)
                        }

                        // This path closes the dialog and reports an event, then records progress
                        // exactly as the logged-in start does in initView.
                        override fun getPureShowAd() {
                            dismissLoadingDialog()
                            EventReporter.report("", "", AnalyticsEventsText)
                            lifecycleScope.launch(Dispatchers.IO) {
                                BriveLinDatabase.dao.markTaskProgressed(
                                    NoviceStage.getDayMode(),
                                    NoviceStage.getElapsedDays()
                                )
                            }
                        }

                        override fun showDialog() {

                        }
                    }
                )
            }

    }

    /**
     * The task's JSON is flattened into a string map for tracking. The flag is set on the passed
     * object, and its database write is launched without waiting. The whole list is then redrawn,
     * the reward dialog is shown and a sound plays.
     */
    override fun onTaskCompleted(task: NoviceTask) {
        EventTracker.track(
            eventCode = StringTable.decode("", ""),
            values = task.toJson().let {
                // Each JSON value is stored via toString, so nested values end up as their text
                // form.
                mutableMapOf<String, String>().apply {
                    it.keys().forEach { key ->
                        put(key, it.get(key).toString())
                    }
                }
            }
        )

        task.taskReceive = true

        lifecycleScope.launch(Dispatchers.IO) {
            BriveLinDatabase.dao.updateTask(task)
        }

        adapter.notifyDataSetChanged()

        TaskReceivedDialog.newInstance(task.taskReward).show(supportFragmentManager, StringTable.decode("", ""))

        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.AAjj8485jjj)
    }

    /**
     * Tracks the task with an event code chosen by overdue, then picks the action.
     */
    override fun onTaskRefreshed(task: NoviceTask, overdue: Boolean) {

        EventTracker.track(
            eventCode = StringTable.decode(if (overdue) "" else "", ""),
            values = task.toJson().let {
                mutableMapOf<String, String>().apply {
                    it.keys().forEach { key ->
                        put(key, it.get(key).toString())
                    }
                }
            }
        )

        // Type 1 asks for login; type 2, and any overdue task, is done by watching a reward ad
        when (if (overdue) 2 else task.taskType) {
            1 -> AuthNavigator.sendAuthRequest(this)
            2 -> {
                // The loading dialog stays up until the ad either loads or fails.
                showLoadingRes(com.b.w.mobile.ui.core.R.string.AqqqqA3718q)
                RewardAdManager.getInstance().showRewardAd(
                    adShowTimeout = 2000,
                    callback = object : RewardAdCallback {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            dismissLoadingDialog()

                            adFlyweight.show(this@BriveLinActivity, binding.adContainer, object :
                                AdShowListener {
                                override fun onAdClosed() {
                                }

                                override fun onAdShown() {
                                }

                                override fun onAdShowFailed(adError: AdError) {
                                }

                                // Task progress is applied here, in the report callback, and not
                                // in onAdShown or onAdClosed.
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

                                    dismissLoadingDialog()
                                    // Close to the end of a task of the current stage, the stage is finished instead
                                    if (task.day == NoviceStage.getDayMode() && task.taskProgressCurrent >= task.taskProgressTotal - 3) {
                                        NoviceStage.markAwardShown()
                                    } else {
                                        // Outside that case, progress increases by one. Reaching
                                        // the total exactly picks the first sound; otherwise the
                                        // other sound plays.
                                        task.taskProgressCurrent += 1

                                        if (task.taskProgressCurrent == task.taskProgressTotal) {
                                            SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.AAnnnnn4588)
                                        } else {
                                            SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.AAn856n8nnn)
                                        }

                                        lifecycleScope.launch(Dispatchers.IO) {
                                            BriveLinDatabase.dao.updateTask(task)
                                        }

                                        adapter.notifyDataSetChanged()

                                        // The dialog gets the remaining count. For example, with a
                                        // total of 10 and a current value of 6, it gets 4.
                                        TaskConductDialog.newInstance(task.taskProgressTotal - task.taskProgressCurrent, task.taskReward)
                                            .show(supportFragmentManager, StringTable.decode("", ""))
                                    }

                                }
                            })
                        }

                        // If the ad fails, the loading dialog is closed and an event is reported,
                        // and the task is left unchanged.
                        override fun onAdFailed() {
                            dismissLoadingDialog()
                            EventReporter.report("", "", AnalyticsEventsText)
                        }
                    },
                    coroutineScope = lifecycleScope
                )
            }
        }
    }
}
