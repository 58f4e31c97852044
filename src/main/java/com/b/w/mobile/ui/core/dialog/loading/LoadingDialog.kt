/*
 * Shows a small, undimmed loading dialog with a text hint, which is cancelable by default but
 * never by touching outside. The hint setter stores the value at once and defers the view update
 * until the dialog is resumed, while initViews applies whatever value was set before the views
 * existed.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import app.util.AppContextHolder
import strings.StringDecoder

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogLoadingBinding

class LoadingDialog(private val cancelable: Boolean = true) :
    BaseDialog<DialogLoadingBinding>() {

    /**
     * Read once at construction; the !! throws if AppContextHolder has no context yet.
     */
    private val defaultHint: String =
        AppContextHolder.context!!.getString(R.string.loading_hint)

    var hint: String = defaultHint
        set(value) {
            // An empty value falls back to the default, so hint = "" stores defaultHint.
            field = value.ifEmpty {
                defaultHint
            }

            // Waits until resumed, so the binding exists; each assignment queues one update, and
            // every update writes the latest stored hint.
            lifecycleScope.launchWhenResumed {
                binding.hintView.text = hint
            }
        }

    override fun getPageName() = StringDecoder.decode("", "")

    override fun getDimAmount() = 0.0f

    override fun getHeight() =
        resources.getDimension(R.dimen.loading_dialog_height)
            .toInt()

    override fun getWidth() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        setCancelOnTouchOutside(false)
        setCancelable(cancelable)
        binding.hintView.text = hint
    }

    override fun isTrackingEnabled() = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogLoadingBinding.inflate(
            requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater,
            container,
            false
        )

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }

}
