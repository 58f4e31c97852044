/*
 * Provides a generic base for view-binding dialog fragments. onCreateView inflates the subclass
 * binding through inflateBinding. onViewCreated then sizes and styles the window from the
 * overridable hooks, reports page creation and calls initViews last, so subclasses can use binding
 * there. Listeners live in private fields behind several aliased setters, and onDismiss runs
 * trackClose before handing the activity to dismissListener. Loading and ad helpers forward to the
 * host only when it is a BaseActivity, and show/showNow add the fragment at most once while
 * allowing state loss.
 */
package com.b.w.mobile.ui.core

import CalteRio.ActivityBinder
import listener.AffirmListener
import listener.CloseDismissListener
import strings.StringResources
import app.util.FeatureChecker
import app.wallet.withdraw.WalletItemListener

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, so code that may run first should call
     * isBindingInitialized.
     */
    lateinit var binding: VB

    fun isBindingInitialized(): Boolean {
        return this::binding.isInitialized
    }

    private var closeDismissListener: CloseDismissListener? = null
    private var affirmListener: AffirmListener? = null
    fun setAffirmListener(onAffirmListener: AffirmListener?) {
        affirmListener = onAffirmListener
    }

    private var dialogListener: WalletItemListener? = null
    fun getAffirmListener(): AffirmListener? {
        return affirmListener
    }

    fun getCloseDismissListener(): CloseDismissListener? {
        return closeDismissListener
    }

    fun getDialogListener(): WalletItemListener? {
        return dialogListener
    }

    var dismissListener: ActivityBinder? = null

    /**
     * Reads and writes the same dialogListener field as setDialogListener, setOnAnswerListener and
     * setWalletItemListenerOf, so whichever of them is called last wins.
     */
    var walletItemListener: WalletItemListener?
        get() = dialogListener
        set(value) { dialogListener = value }

    abstract fun getPageName(): String

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initViews()

    /**
     * Width and height go to window.setLayout in onViewCreated; the defaults give a full-width
     * window as tall as its content.
     */
    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open val gravity: Int
        get() = Gravity.CENTER

    open fun getDimAmount(): Float = 0.5f

    /**
     * Zero keeps the window's default animations, because onViewCreated only applies a nonzero
     * style resource.
     */
    open val windowAnimations: Int
        get() = 0

    open fun setCancelOnTouchOutside(value: Boolean) {
        dialog?.setCanceledOnTouchOutside(value)
    }

    fun updateAffirmListener(listener: AffirmListener?) {
        affirmListener = listener
    }

    fun updateCloseDismissListener(listener: CloseDismissListener?) {
        closeDismissListener = listener
    }

    fun updateDismissListener(listener: ActivityBinder?) {
        dismissListener = listener
    }

    /**
     * setActivityBinder, setOnDismissListener and setDismissListener all overwrite the single
     * dismissListener.
     */
    fun setActivityBinder(binder: ActivityBinder?) = updateDismissListener(binder)

    fun setOnDismissListener(listener: ActivityBinder?) = updateDismissListener(listener)

    fun setDialogListener(listener: WalletItemListener?) {
        dialogListener = listener
    }

    @JvmName("setWalletItemListenerOf") // the property walletItemListener has the plain setter
    fun setWalletItemListener(listener: WalletItemListener?) = setDialogListener(listener)

    fun setOnAnswerListener(listener: WalletItemListener?) = setDialogListener(listener)

    fun setDismissListener(listener: dialogs.DismissListener?) = updateDismissListener(listener)

    fun reportAdMessage(event: String) = reportEvent(event)

    fun setCloseDismissListener(onDialogCloseDismissListener: CloseDismissListener?) {
        closeDismissListener = onDialogCloseDismissListener
    }

    fun showRemittingDialog() {
        // Each of these host helpers checks the activity before casting, so with no activity, or
        // one that is not a BaseActivity, the call does nothing.
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)!!.showRemittingDialog()
        }
    }

    fun dismissAdDialog() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)!!.dismissAdDialog()
        }
    }

    fun dismissLoading() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)!!.dismissLoading()
        }
    }

    /**
     * The hint is shown with the activity's support FragmentManager, not this dialog's child
     * manager.
     */
    fun showHintResource(hintTextRes: Int) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)!!.showLoadingRes(hintTextRes, requireActivity().supportFragmentManager)
        }
    }


    /**
     * showLoading, prepareAd, onClaimStarted, onClaimed and showLoadingDialog all end up here with
     * the default text.
     */
    fun showHintText(hintText: String = "") {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)!!.showLoadingText(hintText, requireActivity().supportFragmentManager)
        }
    }

    fun showLoading(hintText: String = "") = showHintText(hintText)

    fun hideLoading() = dismissLoading()

    fun reportEvent(event: String) = app.analytics.AnalyticsTracker.reportEvent(event)

    fun logEvent(event: String) = reportEvent(event)

    // The novice RP dialog reports its status once its reward ad is reported
    fun updateStatus(status: String) = reportEvent(status)

    // What a dialog tracks when it closes
    open fun trackClose() {}

    fun trackEvent(event: String) = reportEvent(event)

    // Shows the loading hint while the reward ad loads
    fun prepareAd() = showLoading()

    // The interstitial slot (1020) loaded ahead, as the wallet screens do
    fun preloadSelfInterAd() = FenmeRa.AdLoader.instance.preloadSlot(1020)

    fun loadInterAd() = FenmeRa.AdLoader.instance.loadAd(1020)

    fun onClaimStarted() = showLoading()

    fun onClaimed() = showLoading()

    /**
     * onRewardReceived and notifyRewardReceived only hide the loading hint through dismissLoading.
     */
    fun onRewardReceived() = hideLoading()

    fun notifyRewardReceived() = onRewardReceived()

    fun showTip(tip: String) = app.util.ToastHelper.showToast(tip)

    fun showToast(text: String) = showTip(text)

    fun callActivityAction2() = dismissAdDialog()

    fun callActivityAction1() = dismissLoading()

    fun showLoadingDialog() = showLoading()

    fun showMessage(message: String) = showTip(message)

    fun showAdDialogAction() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)!!.showAdDialog()
        }
    }

    /**
     * Skipped when the fragment is not added, so a dismiss after removal or before show does
     * nothing instead of reaching the FragmentManager.
     */
    override fun dismiss() {
        if (this.isAdded()) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (this.isAdded()) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * The binding must exist before onViewCreated runs initViews; its root becomes the fragment
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    open fun isTrackingEnabled(): Boolean {
        return true
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        // After the superclass call, trackClose runs and then dismissListener is bound;
        // requireActivity throws IllegalStateException if the fragment is already detached at this
        // point.
        super.onDismiss(dialog)
        trackClose()
        dismissListener?.bind(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume report page end and start under the same name string; a subclass
        // turns all three page reports off by overriding isTrackingEnabled.
        if (isTrackingEnabled()) {
            PageTracker.trackPageEnd(
                getPageName() + StringResources.lookup("", "")
            )

        }
    }

    override fun onResume() {
        super.onResume()
        if (isTrackingEnabled()) {
            PageTracker.trackPageStart(
                getPageName() + StringResources.lookup("", "")
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window exists only for a shown dialog, so with no dialog or window all the styling
        // below is skipped.
        dialog?.window?.let { window ->
            window.setLayout(getWidth(), getHeight())
            window.setGravity(gravity)
            window.setDimAmount(getDimAmount())
            // FLAG_SECURE is added only when FeatureChecker.isAvailable returns true, and it keeps
            // the window content out of screenshots and non-secure displays.
            if (FeatureChecker.isAvailable()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

            }

            if (windowAnimations != 0) {
                window.setWindowAnimations(windowAnimations)
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
            // A transparent background lets the layout's own shape show, while the dim amount set
            // above still darkens the screen behind.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (isTrackingEnabled()) {
            PageTracker.trackPageCreate(
                getPageName() + StringResources.lookup("", "")
            )
        }
        // Runs last, after the binding exists and the window is configured.
        initViews()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A fragment that is already added, visible or being removed is not added again, so a
            // second show call before the first commit finishes adds nothing. Exceptions from the
            // transaction are swallowed, and commitAllowingStateLoss permits a commit after
            // onSaveInstanceState at the risk of losing it on restore.
            if (!isAdded && !isVisible && !isRemoving) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        } catch (ignored: Exception) {
            // Failures while adding the dialog are ignored
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded && !isVisible && !isRemoving) {
            // Same guard as show, but the commit runs synchronously and no try/catch wraps it, so
            // failures reach the caller.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitNowAllowingStateLoss()
        }
    }

}
