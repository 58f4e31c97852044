/*
 * Reacts only to an animation ending, by launching AnimationEndTask in the dialog's lifecycle
 * scope, so the task is cancelled with that scope.
 */
package com.b.w.mobile.ui.core.dialog

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class DialogAnimatorListener(private val dialog: CommonProgressRPBDialog) :
    Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // Android's Animator also calls onAnimationEnd after a cancel, so the task runs for
        // cancelled animations as well.
        dialog.lifecycleScope.launch(block = AnimationEndTask(dialog))
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
