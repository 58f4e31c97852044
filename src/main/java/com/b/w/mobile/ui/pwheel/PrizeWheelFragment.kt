/*
 * Runs a prize wheel screen: a grid of treasure boxes fed by the view model, a wheel view that
 * pulses while idle, a spin button and an auto-spin switch. initViews wires everything together.
 * It places the treasure panel below the status bar, attaches a four-column grid and collects the
 * view model's flows into the adapter. It then starts the idle pulse, asks the view model to load
 * data and sets the listeners. spinAllowed is the shared flag that decides whether the pulse keeps
 * looping, and a wheel tap clears it until its own short animation ends.
 */
package com.b.w.mobile.ui.pwheel

import ads.AdListener
import ads.AdManager
import analytics.AnalyticsTracker
import common.AnalyticsEvents
import utils.ViewUtils
import decoder.StringDecoder
import dialogs.DialogLauncher
import app.util.text.MessageDispatcher
import app.bus.RewardListener
import sound.SoundPlayer
import sound.WheelLogger
import treasure.TreasureBoxClickListener
import treasure.TreasureBoxStateProvider
import window.WindowUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.pwheel.databinding.FragmentPrizeWheelBinding

class PrizeWheelFragment : BaseFragment<FragmentPrizeWheelBinding>(), TreasureBoxClickListener, TreasureBoxStateProvider {
    private val viewModel by viewModels<PrizeWheelFragmentViewModel>()
    private var rotation = -45F
    private val treasureBoxesAdapter by lazy { PrizeWheelTreasureBoxesAdapter(requireContext(), this) }
    val wheelLogger: WheelLogger by lazy { WheelLogger() }
    /**
     * True while the wheel is idle. A wheel tap clears it and the end of the tap animation sets it
     * back, so scaleAnimator stops restarting itself during a spin.
     */
    var spinAllowed = true
    /**
     * A getter, so each read returns the current spinAllowed rather than the value at
     * construction.
     */
    val keepAnimating get() = spinAllowed

    // Pulses the wheel while it is waiting for a spin
    val scaleAnimator by lazy {
        // One pulse goes from 1 to 1.2 and back over 1.3 s. No repeat count is set, so the looping
        // comes only from onAnimationEnd starting it again.
        ValueAnimator.ofFloat(1F, 1.2F, 1F).apply {
            duration = 1300L
            interpolator = BounceInterpolator()
            addUpdateListener { animation ->
                binding.wheelView.scaleX = animation.animatedValue as Float
                binding.wheelView.scaleY = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // The restart is posted to the view's queue and checks spinAllowed when it
                    // runs. Android also calls onAnimationEnd after cancel(), and because the
                    // check is deferred, the tap handler's cancel() followed by spinAllowed =
                    // false still stops the loop.
                    binding.wheelView.post { if (spinAllowed) this@apply.start() }
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    /**
     * Returns the span size for a grid cell from the adapter's status for that item's needTimes;
     * index must be within wheelItems.
     */
    override fun spanSizeAt(index: Int): Int = treasureBoxesAdapter.getItemStatus(treasureBoxesAdapter.wheelItems[index].needTimes)

    override fun createBinding(group: LayoutInflater, container: ViewGroup?): FragmentPrizeWheelBinding =
        FragmentPrizeWheelBinding.inflate(group, container, false)

    override fun initViews() {
        (binding.treasureLayout.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.treasure_margin_horizontal).toInt(),
            WindowUtils.getStatusBarHeight(requireContext()).toFloat().plus(resources.getDimension(R.dimen.treasure_margin_top)).toInt(),
            getResources().getDimension(R.dimen.treasure_margin_horizontal).toInt(), 0
        )
        // Four columns; the decoration below is given the same count, so both must change
        // together.
        binding.treasureList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.treasureList.adapter = treasureBoxesAdapter
        binding.treasureList.addItemDecoration(TreasureBoxesItemDecoration(requireContext(), 4, this))
        lifecycleScope.launchWhenCreated {
            // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
            // starts it again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wheelItems.collect { state -> treasureBoxesAdapter.submitItems(state, true) }
            }
        }
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every spinCount emission rebinds all boxes, so their state follows the current
                // count.
                viewModel.spinCount.collect { treasureBoxesAdapter.notifyDataSetChanged() }
            }
        }
        // Suspends while the fragment is below RESUMED; each wheelItems emission redraws the whole
        // list.
        lifecycleScope.launchWhenResumed {
            viewModel.wheelItems.collect {
                treasureBoxesAdapter.notifyDataSetChanged()
            }
        }
        // The pulse starts before the data load; spinAllowed is already true, so it keeps looping.
        scaleAnimator.start();
        viewModel.loadWheelData()
        binding.wheelView.setOnClickListener {
            AnalyticsTracker.trackSearch(StringDecoder.decode("", ""))
            // Only an exact zero blocks a spin. In that case a message is shown, and the pulse and
            // clickability stay as they are.
            if (viewModel.spinsLeft.value == 0) {
                MessageDispatcher.dispatch("", "", AnalyticsEvents.showText)
                return@setOnClickListener
            }
            scaleAnimator.cancel();
            spinAllowed = false
            // A 400 ms linear press effect, separate from the pulse, with the same 1 → 1.2 → 1
            // scale.
            val animator = ValueAnimator.ofFloat(1F, 1.2F, 1F).apply {
                duration = 400L
                interpolator = LinearInterpolator()
            }
            // Disabling clicks stops a second tap from stacking press animations and counting
            // twice.
            binding.wheelView.isClickable = false;
            animator.addUpdateListener { animation ->
                binding.wheelView.scaleX = animator.animatedValue as Float
                binding.wheelView.scaleY = animator.animatedValue as Float
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // Counts the spin first, then restores the flag before restarting the pulse;
                    // starting it with the flag still false would stop it after one cycle.
                    this@PrizeWheelFragment.viewModel.incrementSpinCount();
                    spinAllowed = true;
                    binding.wheelView.isClickable = true;
                    scaleAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            animator.start()
        }
        binding.spinButton.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            // When the spin button's animation finishes, the spin is completed in the view model,
            // a sound plays and a reward dialog opens.
            override fun onAnimationEnd(animation: Animator) {
                ViewUtils.applyScaleUpdate(binding.spinButton)
                viewModel.completeSpin();
                SoundPlayer.play(R.raw.reward_sound)
                val dialog = DialogFactory.createDialog(
                    StringDecoder.decode(
                        "", ""
                    )
                )
                // Set when the dialog reports a reward and cleared again when it is dismissed.
                var updated = false
                dialog.setOnRewardListener(object : RewardListener {
                    override fun onReward() {
                        updated = true
                    }
                })
                dialog.setOnDismissListener {
                    updated = false;
                }
                // The child fragment manager is passed in both manager slots of
                // DialogLauncher.show.
                val manager = childFragmentManager
                DialogLauncher.show(
                    "", "", manager,
                    "", "", dialog, manager
                )
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        // Each toggle forwards the new checked state to the view model.
        binding.autoSpinSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setEnabled(isChecked)
        }
        // The banner request waits until the fragment is resumed. Its listener ignores both errors
        // and loads, so a failed ad changes nothing on screen.
        lifecycleScope.launchWhenResumed {
            AdManager
                .getInstance()
                .showAd(
                    1040,
                    resources.getDimension(R.dimen.ad_banner_size).toInt(),
                    0,
                    object : AdListener {
                        override fun onError(message: String) = Unit
                        override fun onAdLoaded() = Unit
                    },
                    lifecycleScope
                )
        }
    }

    override fun onResume() {
        super.onResume()
        // Full screen is turned off on every resume, including after returning from another
        // screen.
        WindowUtils.setFullScreen(requireActivity(), false)
    }

    override fun onPause() {
        super.onPause()
        // The logger is paused on each pause but released only once, in onDestroy.
        wheelLogger.pause();
    }

    override fun onDestroy() {
        super.onDestroy()
        wheelLogger.release()
    }

    /**
     * Opens a reward dialog for a box. The item for needTime is unlocked only if the dialog
     * reports a reward, so dismissing it without one leaves the box locked.
     */
    override fun onTreasureBoxClicked(needTime: Int) {
        AnalyticsTracker.trackSearch(StringDecoder.decode("", ""))
        val dialog = DialogFactory.createDialog(
            StringDecoder.decode(
                "",
                ""
            )
        )
        dialog.setOnRewardListener(object : RewardListener {
            override fun onReward() = viewModel.unlockItem(needTime)
        })
        val manager = childFragmentManager
        DialogLauncher.show(
            "", "",
            manager,
            "", "",
            dialog,
            manager
        )
    }
}
