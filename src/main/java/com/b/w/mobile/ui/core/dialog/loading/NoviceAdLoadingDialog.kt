/*
 * Full-screen loading dialog whose progress bar is driven by a main-thread Handler while the
 * dialog is resumed. onResume starts the loop with message 1, ProgressHandler reschedules itself
 * every 30 ms, and onPause removes pending messages so the loop stops. The cancelable constructor
 * flag decides whether it can be dismissed before the bar first fills.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogAdNoviceBLoadingBinding
import strings.StringDecoder

class NoviceAdLoadingDialog(private val cancelable: Boolean = false) :
    BaseDialog<DialogAdNoviceBLoadingBinding>() {
    override fun getPageName(): String = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0.9F
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        // Outside touches cannot cancel at first, and back-press cancelling follows the
        // constructor flag, until the handler enables both once the bar is full.
        setCancelOnTouchOutside(false)
        setCancelable(cancelable)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAdNoviceBLoadingBinding {
        // Inflates with the context's own layout inflater rather than the one passed in
        val resourceServiceLoading =
            requireContext().getSystemService(StringDecoder.decode("", ""))
        return DialogAdNoviceBLoadingBinding.inflate(
            resourceServiceLoading as LayoutInflater,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            // Removing this fragment before showing keeps it from being added twice; any
            // exception, including one thrown after state is saved, is swallowed, so show may
            // silently do nothing.
            transaction.remove(this).commit()
            super.show(manager, tag)
        } catch (ignore: Exception) {
        }
    }

    override fun isTrackingEnabled(): Boolean = false

    /**
     * The handler is created on first use, which is the first onResume or onPause.
     */
    private val handlerLazy = lazy { ProgressHandler() }
    private val handler by handlerLazy

    // Advances the progress bar every 30 ms; once full it restarts and the dialog becomes cancelable
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Each message adds 1 to progress; from 0, about 100 steps of 30 ms, roughly 3 s, pass
            // before the bar resets to 0 and cancelling is enabled, after which it keeps cycling.
            if ((binding.progressBar.progress) < 100) {
                binding.progressBar.progress++
            } else {
                binding.progressBar.progress = 0
                setCancelOnTouchOutside(true)
                setCancelable(true)
            }
            // Rescheduling is unconditional, so only removeMessages in onPause stops the loop.
            sendEmptyMessageDelayed(1, 30)
        }
    }
}
