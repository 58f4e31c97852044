/*
 * Gives fragments a ViewBinding base: onCreateView builds the binding through createBinding, and
 * onViewCreated logs a page-create event, may set the secure flag on the window, and then calls
 * initViews. onResume and onPause report page start and end to PageTracker under getPageName plus
 * a decoded suffix, all gated by shouldTrackPage. The loading and ad-dialog helpers forward to the
 * host activity only when it is a BaseActivity and do nothing otherwise.
 */
package com.b.w.mobile.ui.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.util.FeatureChecker
import strings.StringTable

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException, which is why hideSoftInput checks isInitialized first.
     */
    lateinit var binding: VB

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    /**
     * Override to return false to skip the create, start and end PageTracker calls for this page.
     */
    open fun shouldTrackPage(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        if (shouldTrackPage()) {
            PageTracker.trackPageEnd(
                getPageName() + (StringTable.decode("", ""))
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldTrackPage()) {
            PageTracker.trackPageStart(
                getPageName() + (StringTable.decode("", ""))
            )
        }
    }

    /**
     * initViews runs last, after the binding exists and the window flag is applied, so subclasses
     * can use binding there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (shouldTrackPage()) {
            PageTracker.trackPageCreate(getPageName() + (StringTable
                .decode("", "")))
        }

        // Block screenshots and screen recording when required
        if (FeatureChecker.isAvailable()) {
            // The flag is set on the whole activity window and is not cleared anywhere in this
            // class, so it stays after this fragment leaves.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initViews()
    }

    // Asked again after a failed load
    open fun onReloadRequested() {}

    fun resetRequiredActivityState() {
        // requireActivity throws IllegalStateException when the fragment is detached, unlike the
        // null-checked activity used by the two methods below.
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).resetState()
        }
    }

    fun resetActivityState() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).dismissAdDialog()
        }
    }

    fun updateActivityState() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showAdDialog()
        }
    }

    abstract fun getPageName(): String

    abstract fun initViews()

    /**
     * Does nothing when no view has been created or the fragment has no context; it uses the root
     * view's window token.
     */
    fun hideSoftInput() {
        if (this::binding.isInitialized) {
            context?.let {
                val imm =
                    it.getSystemService(StringTable.decode("", "")) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.root.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * Resource-id form of showSearchHint; it does nothing unless the host is a BaseActivity.
     */
    fun showSearchHintRes(hintTextRes: Int) {
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).showLoadingRes(
                hintTextRes,
                requireActivity().supportFragmentManager
            )
        }
    }

    fun showLoading(hintText: String = "") = showSearchHint(hintText)

    fun hideLoading() = resetRequiredActivityState()

    fun showSearchHint(hintText: String = "") {
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).showLoading(
                hintText,
                requireActivity().supportFragmentManager
            )
        }
    }
}
