/*
 * Shows a full-screen, heavily dimmed loading dialog that plays a sound on setup and advances its
 * progress bar through a main-thread handler loop. onResume posts the first tick and onPause
 * removes pending ticks, so the bar pauses in the background and continues from its current value.
 * The dialog starts non-cancelable unless constructed otherwise.
 */
package com.b.w.mobile.ui.core.dialog.loading

import sound.SoundManager

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import strings.StringDecoder

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogAdNoviceELoadingBinding

class AdNoviceELoadingDialog(private val cancelable: Boolean = false) :
    BaseDialog<DialogAdNoviceELoadingBinding>() {

    /**
     * Kept as a Lazy so the handler exists only after its first use in onResume or onPause.
     */
    private val handlerLazy = lazy { ProgressHandler() }
    private val handler by handlerLazy

    override fun getPageName() = StringDecoder.decode("", "")

    override fun getDimAmount() = 0.9f

    override fun getHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun initViews() {
        setCancelOnTouchOutside(false)
        setCancelable(cancelable)
        // Plays once per view setup, separately from the progress loop.
        SoundManager.play(R.raw.loading_audio)
    }

    override fun isTrackingEnabled() = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogAdNoviceELoadingBinding.inflate(
            requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater,
            container,
            false
        )

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }

    /**
     * Removes this instance before showing it; any exception from the transaction or show is
     * caught, and the dialog then stays hidden.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }

    // Advances the progress bar every 30 ms; once full, restarts it and lets the user dismiss the dialog.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        /**
         * From 0, the bar fills after 100 ticks of 30 ms, about 3 s. The following tick resets it
         * to 0 and enables cancelling regardless of the constructor flag, and ticks repeat until
         * onPause.
         */
        override fun handleMessage(msg: Message) {
            if(binding.progressBar.progress < 100) {
                binding.progressBar.progress++
            } else {
                binding.progressBar.progress = 0
                setCancelOnTouchOutside(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }

}
