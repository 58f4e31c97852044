/*
 * A bottom-anchored dialog that forwards each of its two button clicks to one stored listener,
 * after logging an analytics event. The listener can be any OnEmpowerListener, an EmpowerListener
 * that routes the calls through overridable defaults, or a single lambda.
 */
package com.b.w.mobile.ui.core.wallet

import analytics.AnalyticsTracker
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.databinding.DialogWechatEmpowerBinding
import strings.StringTable

/**
 * 微信授权弹窗
 */
class WechatEmpowerDialog:BaseDialog<DialogWechatEmpowerBinding>() {

    override fun getPageName():String{
        return StringTable.decode("", "")
    }
    /**
     * Null until setEmpowerListener runs; clicks before then still log their event but call
     * nothing.
     */
    private var empowerListener: OnEmpowerListener? = null
    override val gravity: Int get() {
        return Gravity.BOTTOM
    }
    override fun initViews() {
        binding.btnCancel.setOnClickListener {
            // The event name is the page name with a decoded suffix appended.
            AnalyticsTracker.track(getPageName() + StringTable.decode("", ""))
            empowerListener?.cancel()
        }
        binding.btnEmpower.setOnClickListener {
            AnalyticsTracker.track(getPageName() + StringTable.decode("", ""))
            empowerListener?.onEmpower()
        }
    }

    val viewModel: BaseViewModel by viewModels()

    interface OnEmpowerListener {
        fun onEmpower()
        fun cancel()
    }

    /** The listener under the other names the wallets override: the sign-in button, and the other button. */
    interface EmpowerListener : OnEmpowerListener {
        fun onConfirm() = onEmpowerSuccess()
        fun onEmpowerSuccess() {}
        fun onClickButton() {}

        fun confirm() = onConfirm()
        /**
         * The confirm chain is onEmpower, then confirm, onConfirm and onEmpowerSuccess, so
         * overriding any link skips the later ones.
         */
        override fun onEmpower() = confirm()
        override fun cancel() = onClickButton()
    }
    fun setEmpowerListener(onclickEmpowerListener: OnEmpowerListener) {
        empowerListener = onclickEmpowerListener
    }

    // One action for both buttons.
    fun setEmpowerListener(onClick: () -> Unit) = setEmpowerListener(object : OnEmpowerListener {
        // The lambda cannot tell which button was pressed.
        override fun onEmpower() = onClick()

        override fun cancel() = onClick()
    })

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWechatEmpowerBinding{
        // With false, the root is not attached to container; container only supplies layout
        // params.
        return DialogWechatEmpowerBinding.inflate(inflater, container, false)

    }
}
