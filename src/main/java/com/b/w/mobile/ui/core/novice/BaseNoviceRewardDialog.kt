/*
 * Base for novice reward dialogs. Subclasses implement onRewardReady, and a listener registered
 * through either setter runs each time the dialog is dismissed.
 */
package com.b.w.mobile.ui.core.novice

import android.content.DialogInterface
import task.NoviceTask
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.BaseDialog

abstract class BaseNoviceRewardDialog<VB : ViewBinding> : BaseDialog<VB>() {

    fun markNoviceRewardShown() {
        NoviceTask.noviceRewardShown = true
    }

    abstract fun onRewardReady()

    private var adDismissedListener: (() -> Unit)? = null

    fun setOnAdDismissedListener(listener: () -> Unit) {
        adDismissedListener = listener
    }

    fun onAdDismissed(listener: () -> Unit) = setOnAdDismissedListener(listener)

    fun thawGesture() {
        isCancelable = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling. Only the most recently registered listener is
        // kept, and nothing runs if none was set.
        adDismissedListener?.invoke()
    }
}
