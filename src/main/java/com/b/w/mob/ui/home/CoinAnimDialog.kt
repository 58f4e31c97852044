/*
 * Shows a full-screen dialog with no dimming that plays one animation in animView and then closes
 * itself. initViews sets up the view in a fixed order: it moves the view below the status bar,
 * loads the animation and its image folder, attaches an end listener, and only then starts
 * playback. onResume switches the status bar to its light style.
 */
package com.b.w.mob.ui.home

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import strings.StringTable
import com.b.w.mob.ui.home.databinding.DialogCoinAnimBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import statusbar.StatusBarUtils

class CoinAnimDialog : BaseDialog<DialogCoinAnimBinding>() {
    override fun getPageName(): String = StringTable.decode("", "")
    /**
     * A dim amount of 0 leaves the screen behind the dialog fully visible.
     */
    override fun getDimAmount() = 0f

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        // Push the animation below the status bar.
        (binding.animView.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            (StatusBarUtils.getStatusBarHeight(requireContext()) + resources.getDimension(R.dimen.Leee0e890eL)).toInt(),
            0,
            0
        )
        binding.animView.setAnimation(StringTable.decode("", ""))
        binding.animView.imageAssetsFolder = StringTable.decode("", "")
        // A repeat count of 0 plays the animation once, so onAnimationEnd fires and closes the
        // dialog.
        binding.animView.repeatCount = 0
        binding.animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // This variant still dismisses if the animation ends after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // Playback starts only after the listener is attached, so the end event cannot be missed.
        binding.animView.playAnimation()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogCoinAnimBinding.inflate(inflater,container,false)
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the light status bar style is applied again whenever the
        // dialog returns to the foreground.
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }


}
