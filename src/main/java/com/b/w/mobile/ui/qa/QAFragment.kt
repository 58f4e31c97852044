/*
 * Runs a two-choice quiz screen. initViews prepares the prefilled database, starts collecting the
 * view model's count and latest-record flows into the views, and then configures and loads the
 * view model. Both answer buttons route clicks to onClick, which branches on the tag that
 * setCorrectButton or setIncorrectButton last stored. A correct pick logs an event with the
 * current count, changes the button background and shows a reward dialog; any other pick logs an
 * event, shakes the button and plays a sound. The lazily created appContext is paused in onPause
 * and released in onDestroy.
 */
package com.b.w.mobile.ui.qa

import animation.AnimationHelpers
import CalteRio.ActivityBinder
import media.AppContextHolder
import sound.SoundPlayer
import app.quiz.PrefilledDbSource
import config.QuizConfig
import ad.banner.RpDialogShower
import app.analytics.AnalyticsTracker
import app.bus.RewardListener
import app.strings.StringDecoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.createRPDialog
import com.b.w.mobile.ui.qa.databinding.FragmentQaBinding

class QAFragment : BaseFragment<FragmentQaBinding>(), View.OnClickListener {

    private val viewModelLazy = viewModels<QAFragmentViewModel>()
    /**
     * Built on first access of appContext, so the first call from onPause or onDestroy creates it
     * if nothing touched it earlier.
     */
    private val soundPlayerLazy = lazy { AppContextHolder() }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        // Runs before loadData at the end of initViews, so the database exists when the view model
        // first reads.
        PrefilledDbSource.createDatabase(requireContext())

        lifecycleScope.launchWhenCreated {
            viewModel.countFlow.collect {
                // Each emitted count is formatted into the string resource, so the label follows
                // every change in the view model.
                binding.tvCount.text = getString(R.string.A24Annnn8n, it)
            }
        }

        binding.btnAnswer0.setOnClickListener(this)
        binding.btnAnswer1.setOnClickListener(this)

        lifecycleScope.launchWhenCreated {
            viewModel.latestRecordFlow.collect { quiz ->
                quiz ?: return@collect

                binding.tvQuestion.text = quiz.question

                // Put the correct answer on a randomly chosen button
                when ((1..2).random()) {
                    1 -> {
                        setCorrectButton(binding.btnAnswer0, quiz.correctAnswer)
                        setIncorrectButton(binding.btnAnswer1, quiz.incorrectAnswer)
                    }

                    else -> {
                        setCorrectButton(binding.btnAnswer1, quiz.correctAnswer)
                        setIncorrectButton(binding.btnAnswer0, quiz.incorrectAnswer)
                    }
                }
            }
        }

        // The config is set before loadData, so the load runs with it.
        viewModel.updateConfig(QuizConfig(5))
        viewModel.loadData()
    }

    val appContext get() = soundPlayerLazy.value
    private val viewModel get() = viewModelLazy.value

    private fun setCorrectButton(button: Button, answerCorrect: String) {
        button.setBackgroundResource(R.drawable.A856qqqAq8q)
        button.text = answerCorrect
        // The tag marks the button holding the correct answer
        button.tag = StringDecoder.decode("", "")
    }

    private fun setIncorrectButton(button: Button, answerIncorrect: String) {
        // Both setters apply the same background, which also undoes the background a correct click
        // changed on the previous question.
        button.setBackgroundResource(R.drawable.A856qqqAq8q)
        button.text = answerIncorrect
        // The same two buttons are reused for every record, so this overwrites any tag left from
        // an earlier question.
        button.tag = ""
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQaBinding {
        return FragmentQaBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View) {
        when (v.tag) {
            StringDecoder.decode("", "") -> {
                AnalyticsTracker.trackPurchase(
                    StringDecoder.decode("", ""),
                    params = mapOf(StringDecoder.decode("", "") to viewModel.count)
                )

                // The background changes only on this branch; the next record resets it through
                // setCorrectButton.
                v.setBackgroundResource(R.drawable.A823eeeeAe)

                // Shared by both callbacks below, so whichever fires first calls onRewarded and
                // any later call does nothing, giving at most one reward per dialog.
                var rewarded = false
                createRPDialog(StringDecoder.decode("", ""))
                    .apply {
                        setOnRewardListener(object : RewardListener {
                            override fun onReward() {
                                if (rewarded.not()) {
                                    rewarded = true
                                    viewModel.onRewarded()
                                }
                            }
                        })

                        setActivityBinder(object : ActivityBinder {
                            override fun bind(activity: FragmentActivity) {
                                if (rewarded.not()) {
                                    rewarded = true
                                    viewModel.onRewarded()
                                }
                            }
                        })
                    }
                    .also { dialogFragment ->
                        val dialogManager = childFragmentManager
                        RpDialogShower.show("", "", childFragmentManager, "", "", dialogFragment, dialogManager)
                    }
            }

            else -> {
                AnalyticsTracker.trackPurchase(StringDecoder.decode("", ""))
                // A new shake animation is created and started on each wrong click.
                AnimationHelpers.createShake(v).start()

                SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.A442Aggggg8)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matched with pause in onPause.
        appContext.release()
    }

    override fun onPause() {
        super.onPause()
        appContext.pause()
    }
}
