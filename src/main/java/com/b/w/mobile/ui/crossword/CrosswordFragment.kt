/*
 * Runs one crossword stage screen: it binds view-model flows to the views, checks the word the
 * player picks, and turns the reward button into an ad request. initViews must run first, because
 * it attaches adapters and starts the flow collectors before it calls setup and loadLevels, so the
 * first emissions are drawn. Picked words come back through accept, which either reveals the word
 * after a reward dialog or plays a wrong-answer cue. A reported ad calls onRewardEarned and
 * loadLevels, which pushes fresh values back through the same collectors. The sound helper is
 * paused in onPause and released in onDestroy.
 */
package com.b.w.mobile.ui.crossword

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.error.ApiError
import app.ads.AdAdapter
import adsdk.AdReporter
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import CalteRio.ActivityBinder
import CalteRio.ValueConsumer
import logging.AnalyticsLogger
import model.Progress
import app.bus.RewardListener
import ad.banner.RpDialogShower
import sound.CrosswordHelper
import sound.SoundPlayer
import strings.StringTable
import systembar.SystemBarHelper
import util.AnalyticsEvents
import util.hide
import util.show
import words.WordDao
import android.animation.Animator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.WarningRebornDialog
import com.b.w.mobile.ui.crossword.databinding.FragmentCrosswordBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CrosswordFragment : BaseFragment<FragmentCrosswordBinding>(), ValueConsumer<String>, CrosswordView.AnswerListener {

    /**
     * Each of these lazy members is built on first use, and the ones that call requireContext only
     * work once the fragment is attached, which is the case by the time initViews runs.
     */
    private val helper by lazy { CrosswordHelper() }
    /**
     * The adapter keeps a reference back to this fragment, which is also the ValueConsumer of
     * strings that receives picked words through accept.
     */
    private val optionsAdapter by lazy { CrosswordOptionsAdapter(requireContext()).also { it.fragment = this@CrosswordFragment } }
    private val levelAdapter by lazy { CrosswordLevelAdapter(requireContext()) }
    private val buttonListener by lazy { ButtonListener() }
    private val viewModel by viewModels<CrosswordFragmentViewModel>()

    /**
     * The view argument is not read here; the dialog is built and then handed to RpDialogShower on
     * the child fragment manager.
     */
    private fun showRewardDialog(view: View) {
        val dialog = WarningRebornDialog.createRpDialog(
            StringTable.decode("", "")
        )
        val manager = childFragmentManager
        RpDialogShower.show(
            "", "", manager,
            "",
            "", dialog, manager
        )
    }

    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    override fun initViews() {
        WordDao.load(requireContext())
        binding.progressText.typeface = Typeface.createFromAsset(
            requireContext().assets,
            StringTable.decode("", "")
        )
        binding.progressText.paint.isFakeBoldText = true
        binding.optionsList.adapter = optionsAdapter
        binding.levelList.adapter = levelAdapter

        binding.giftAnimation.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            // Every finished run waits 1500 ms and then plays again, so the gift animation loops
            // for as long as the lifecycle scope is active.
            override fun onAnimationEnd(animation: Animator) {
                //延时动画播放
                lifecycleScope.launch {
                    delay(1500)
                    binding.giftAnimation.playAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.giftAnimation.playAnimation()

        binding.giftAnimation.setOnClickListener {
            showRewardDialog(it)
        }

        binding.crosswordView.setAnswerListener(this)

        //显示当前进度
        lifecycleScope.launchWhenCreated {
            // Null progress values are skipped, so the counters keep their last text until a
            // non-null Progress arrives.
            viewModel.progressFlow.collect {
                it?.also {
                    binding.progressText.text = it.awardedTimes.toString()
                    binding.rewardButton.text = getString(R.string.progress_format, it.awardedTimes)
                }
            }
        }

        //当前闯关level
        lifecycleScope.launchWhenCreated {
            viewModel.stageFlow.collect {
                binding.stageText.text = getString(R.string.stage_format, it)
                // A stage value of 0 shows the puzzle and hides the reward controls, and any other
                // value does the reverse. The clear sound plays only while the fragment is
                // visible.
                if (it == 0) {
                    if (isVisible) {
                        helper.play(com.b.w.mobile.ui.core.R.raw.sound_stage_clear, 0)
                    }
                    binding.rewardButton.hide()
                    binding.rewardTip.hide()
                    binding.optionsList.show()
                    binding.crosswordView.show()
                } else {
                    binding.rewardButton.show()
                    binding.rewardTip.show()
                    binding.optionsList.hide()
                    binding.crosswordView.hide()
                }
            }
        }

        //提示次数
        lifecycleScope.launchWhenCreated {
            viewModel.hintCountFlow.collect {
                binding.hintCountText.text = getString(R.string.hint_count_format, it)
            }
        }

        //获取单词对
        lifecycleScope.launchWhenCreated {
            viewModel.wordPairFlow.collect {
                it?.let {
                    // Only a non-null pair is applied, and both of its halves are unwrapped with
                    // !!, so each one must be set when the pair is emitted.
                    binding.crosswordView.setWords(it.first!!, it.second!!)
                }
            }
        }

        //候选项
        lifecycleScope.launchWhenCreated {
            viewModel.optionsFlow.collect { words ->
                if (!words.isNullOrEmpty()) {
                    // The emitted list holds only the other candidates, and the current answer is
                    // appended to it in place before shuffling. For example, three candidates
                    // become four shuffled options, and because the list is changed in place it
                    // must be mutable.
                    words.add(binding.crosswordView.answer)
                    optionsAdapter.updateItems(words.shuffled(), true)
                }
            }
        }

        //等级
        lifecycleScope.launchWhenCreated {
            viewModel.levelFlow.collect { items ->
                if (!items.isNullOrEmpty()) {
                    levelAdapter.updateItems(items, true)
                }
            }
        }

        //viewModel初始化
        viewModel.setup(Progress(20, 20, 10, 5))
        // This is the same load that onReloadRequested and a reported ad trigger, so the level
        // list can be refreshed several times.
        viewModel.loadLevels()

        binding.rewardButton.setOnClickListener(buttonListener)
        binding.rewardIcon.setOnClickListener(buttonListener)
    }

    /**
     * An exact string match with the crossword's current answer counts as correct, and any other
     * value takes the wrong-answer branch.
     */
    override fun accept(value: String) {
        if (value == binding.crosswordView.answer) {
            AnalyticsTracker.trackEvent(
                StringTable.decode("", ""),
                params = mapOf(StringTable.decode("", "") to viewModel.currentLevel)
            )
            // Both the reward listener and the activity binder can fire for one dialog, and this
            // flag makes sure the word is revealed at most once, by whichever callback comes
            // first.
            var rewarded = false
            val dialog = WarningRebornDialog.createRpDialog(
                StringTable.decode("", "")
            )
            dialog.setOnRewardListener(object : RewardListener {
                override fun onReward() {
                    if (!rewarded) {
                        rewarded = true
                        binding.crosswordView.revealWord(value, lifecycleScope)
                    }
                }
            })
            dialog.setActivityBinder(object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    if (!rewarded) {
                        rewarded = true
                        binding.crosswordView.revealWord(value, lifecycleScope)
                    }
                }
            })
            dialog.show(childFragmentManager, StringTable.decode("", ""))
            // The hint is used as soon as the dialog is shown, not when the reveal actually
            // happens.
            viewModel.useHint()
        } else {
            // 答错了，播放动画
            AnalyticsTracker.trackEvent(StringTable.decode("", ""))
            binding.crosswordView.playHighlightAnimation()
            SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.sound_wrong)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCrosswordBinding {
        return FragmentCrosswordBinding.inflate(inflater, container, false)
    }

    /**
     * The helper is released only here; onPause just pauses it.
     */
    override fun onDestroy() {
        super.onDestroy()
        helper.release()
    }

    /**
     * This override only calls the superclass, so hiding the fragment does not pause its sounds.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        helper.pause()
    }

    /**
     * Navigation hiding is requested again on every resume, so the bars are hidden again after the
     * user comes back to the screen.
     */
    override fun onResume() {
        super.onResume()
        SystemBarHelper.requestHideNavigation(requireActivity(), false)
    }

    override fun onReloadRequested() {
        viewModel.loadLevels()
    }

    /**
     * This one listener serves both the reward button and the reward icon, so both take the same
     * path through analytics, the hint message and the ad load.
     */
    inner class ButtonListener : View.OnClickListener {
        override fun onClick(v: View?) {
            AnalyticsTracker.trackEvent(StringTable.decode("", ""))
            // The extra report is sent only when the hint count is exactly zero, and the hint
            // message and ad load follow in every case.
            if (viewModel.hintCountFlow.value == 0) {
                AnalyticsLogger.report("", "", AnalyticsEvents)
            }
            showSearchHint(
                StringTable.decode("", "")
            )
            // The load is tied to lifecycleScope, so a pending request ends with the fragment's
            // lifecycle.
            AdLoader.getInstance().loadAd(
                2000,
                callback = object : AdLoadCallback {

                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        // Both the success and the failure callback reset the required activity
                        // state before they do anything else.
                        resetRequiredActivityState()
                        adFlyweight.show2(
                            requireActivity(),
                            binding.adContainer,
                            object : AdShowCallback {
                                override fun onAdShown() {

                                }

                                override fun onAdClicked() {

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
                                    // Only the report callback grants the reward and reloads
                                    // levels; if the ad fails to show, the failure is only logged
                                    // and no reward is given.
                                    AdReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                                    AnalyticsLogger.report("", "", AnalyticsEvents)
                                    viewModel.onRewardEarned()
                                    viewModel.loadLevels()
                                }

                                override fun onAdShowFailed(adError: ApiError) {
                                    AnalyticsLogger.report("", "", AnalyticsEvents)
                                }
                            }
                        )
                    }

                    override fun onAdFailed() {
                        resetRequiredActivityState()
                        AnalyticsLogger.report("", "", AnalyticsEvents)
                    }
                },
                scope = lifecycleScope
            )
        }
    }
}
