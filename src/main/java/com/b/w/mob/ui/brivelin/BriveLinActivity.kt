package com.b.w.mob.ui.brivelin

import B35Brr2rrr.A856qqqAq8q_2
import BbBbb971b2b.A8Add156ddd_2
import account.LoginCallback
import account.UserRepository
import aderror.AdError
import adsdk.AdEventReporter
import adsdk.AdFlyweight
import adsdk.AdShowListener
import analytics.AnalyticsEventsText
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import auth.AuthEvent
import auth.AuthNavigator
import com.b.w.mob.ui.brivelin.databinding.ActivityBriveLinBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import flipper.TextFlipperAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import novice.NoviceStage
import novice.NoviceTaskListener
import reporting.EventReporter
import rewardad.RewardAdCallback
import rewardad.RewardAdManager
import sound.SoundPlayer
import statusbar.StatusBarUtils
import strings.StringTable
import task.NoviceTask
import task.NoviceTaskJson
import task.TaskDatabase
import tracking.EventTracker

class BriveLinActivity : BaseActivity(), NoviceTaskListener {

    private val awardViewModel: BriveLinViewModel by viewModels()

    private val binding: ActivityBriveLinBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBriveLinBinding.inflate(layoutInflater)
    }

    private val adapter by lazy { BriveLinAdapter(this, NoviceStage.stageCount(), this) }

    private val stepAdapter by lazy { BriveLinStepAdapter(this) }

    override val viewBinding get() = binding

    override val viewModel get() = awardViewModel

    override fun getPageName(): String = StringTable.decode("", "")

    override fun initView() {
        StatusBarUtils.setLightMode(this, false)

        val avatarView = binding.ivAvatar
        val avatar = UserRepository.userInfo.value?.avatar
        val imageLoader: A856qqqAq8q_2 = B35Brr2rrr.A260Az8zzzz_2.A442Aggggg8(avatarView.context)
        val requestBuilder = A8Add156ddd_2.A24Annnn8n_2(avatarView.context)
        requestBuilder.A442Aggggg8_4 = avatar
        val targetBuilder = requestBuilder.B644aa2Baaa(avatarView)
        targetBuilder.BBwww3562ww(BfBf554fff2.A260Az8zzzz_2())
        imageLoader.A260Az8zzzz(targetBuilder.A856qqqAq8q())

        binding.tvNickname.text = UserRepository.userInfo.value?.nickname ?: ""

        binding.ivBack.setOnClickListener { finish() }

        binding.rvSteps.adapter = stepAdapter

        binding.rvTasks.isNestedScrollingEnabled = false
        binding.rvTasks.adapter = adapter

        lifecycleScope.launchWhenResumed {
            awardViewModel.notices.collect {
                val noticeAdapter = TextFlipperAdapter<String>(this@BriveLinActivity)
                noticeAdapter.setData(it.map { getString(R.string.AAlllll2348, it) })

                binding.flipperNotice.setAdapter(noticeAdapter)
                binding.flipperNotice.startFlipping()
            }
        }

        lifecycleScope.launchWhenResumed {
            TaskDatabase.taskDao().observeScore(NoviceStage.currentStage())
                .collect { score: Int? ->
                    val from = binding.tvScore.text.toString().toInt()
                    val scoreView = binding.tvScore
                    val target: Number = score ?: 0
                    val format = StringTable.decode("", "") +
                            StringTable.decode(if (target is Float) "" else "", "") + 'f'
                    // The score text counts up to the new value while the progress bar follows it
                    ValueAnimator.ofFloat(from.toFloat(), target.toFloat()).setDuration(500L).apply {
                        interpolator = AccelerateInterpolator()
                        addUpdateListener { scoreView.text = String.format(format, it.animatedValue) }
                        start()
                    }
                    ValueAnimator.ofInt(from, score ?: 0).apply {
                        addUpdateListener { binding.progressBar.progress = (it.animatedValue as Int) / 10 }
                        interpolator = LinearInterpolator()
                        duration = 500L
                        start()
                    }
                }
        }

        lifecycleScope.launchWhenResumed {
            TaskDatabase.taskDao().observeTasks(NoviceStage.currentStage())
                .collect { tasks ->
                    adapter.setData(tasks.groupBy { it.stage }.entries.toList(), true)
                }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            if (UserRepository.isLoggedIn()) {
                TaskDatabase.taskDao()
                    .syncTasks(NoviceStage.currentStage(), NoviceStage.stageCount())
            }
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<AuthEvent>(
                this,
                AuthEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) {
                AuthNavigator.handleAuthEvent(
                    this,
                    it,
                    object : LoginCallback {
                        override fun onStart() {

                        }

                        override fun onFailure() {
                            dismissLoadingDialog()
                            EventReporter.report("", "", AnalyticsEventsText)
                        }

                        override fun onSuccess() {
                            dismissLoadingDialog()
                            EventReporter.report("", "", AnalyticsEventsText)
                            lifecycleScope.launch(Dispatchers.IO) {
                                TaskDatabase.taskDao().syncTasks(
                                    NoviceStage.currentStage(),
                                    NoviceStage.stageCount()
                                )
                            }
                        }

                        override fun onCancel() {

                        }
                    }
                )
            }

    }

    override fun onTaskReceived(task: NoviceTask) {
        EventTracker.track(
            eventCode = StringTable.decode("", ""),
            values = NoviceTaskJson.toJson(task).let {
                mutableMapOf<String, String>().apply {
                    it.keys().forEach { key ->
                        put(key, it.get(key).toString())
                    }
                }
            }
        )

        task.received = true

        lifecycleScope.launch(Dispatchers.IO) {
            TaskDatabase.taskDao().updateTask(task)
        }

        adapter.notifyDataSetChanged()

        TaskReceivedDialog.newInstance(task.reward).show(supportFragmentManager, StringTable.decode("", ""))

        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.AAjj8485jjj)
    }

    override fun onTaskRefreshed(task: NoviceTask, overdue: Boolean) {

        EventTracker.track(
            eventCode = StringTable.decode(if (overdue) "" else "", ""),
            values = NoviceTaskJson.toJson(task).let {
                mutableMapOf<String, String>().apply {
                    it.keys().forEach { key ->
                        put(key, it.get(key).toString())
                    }
                }
            }
        )

        // Type 1 asks for login; type 2, and any overdue task, is done by watching a reward ad
        when (if (overdue) 2 else task.type) {
            1 -> AuthNavigator.startLogin(this)
            2 -> {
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

                                override fun onAdError(adError: AdError) {
                                }

                                override fun onRewarded(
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
                                    if (task.stage == NoviceStage.currentStage() && task.progress >= task.total - 3) {
                                        NoviceStage.finishStage()
                                    } else {
                                        task.progress += 1

                                        if (task.progress == task.total) {
                                            SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.AAnnnnn4588)
                                        } else {
                                            SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.AAn856n8nnn)
                                        }

                                        lifecycleScope.launch(Dispatchers.IO) {
                                            TaskDatabase.taskDao().updateTask(task)
                                        }

                                        adapter.notifyDataSetChanged()

                                        TaskConductDialog.newInstance(task.total - task.progress, task.reward)
                                            .show(supportFragmentManager, StringTable.decode("", ""))
                                    }

                                }
                            })
                        }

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
