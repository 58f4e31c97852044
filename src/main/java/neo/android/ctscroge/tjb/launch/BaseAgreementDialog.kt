/*
 * A base agreement dialog sized to a width taken from a dimension resource, with wrap-content
 * height. It reports the user's choice to a LauncherViewModel scoped to the hosting activity.
 * Agree and disagree each log an analytics event, then set stateFlow to Agreed or
 * AgreementDeclined. Opening either policy page logs an event prefixed with the page name before
 * launching WebActivity.
 */
package neo.android.ctscroge.tjb.launch

import analytics.AnalyticsTracker
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.launcher.LauncherState
import com.b.w.mobile.ui.core.launcher.LauncherViewModel
import com.b.w.mobile.ui.core.web.WebActivity
import neo.android.ctscroge.tjb.R
import strings.StringTable

abstract class BaseAgreementDialog<VB : ViewBinding> : BaseDialog<VB>() {

    override fun getPageName(): String = StringTable.decode("", "")

    // Shared with the hosting activity.
    @JvmField
    val viewModelLazy: Lazy<LauncherViewModel> = createViewModelLazy(
        LauncherViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    ) { requireActivity().defaultViewModelProviderFactory }

    /**
     * This is private, so subclasses reach the shared view model only through viewModelLazy.
     */
    private val viewModel: LauncherViewModel
        get() = viewModelLazy.value

    override fun getWidth(): Int {
        // getDimension returns pixels as a float, and toInt truncates it, so 320.7 px becomes 320.
        return resources.getDimension(R.dimen.agreement_dialog_width).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun onAgreeClicked() {
        AnalyticsTracker.trackPurchase(StringTable.decode("", ""))
        viewModel.stateFlow.value = LauncherState.Agreed
    }
    open fun onDisagreeClicked() {
        AnalyticsTracker.trackPurchase(StringTable.decode("", ""))
        viewModel.stateFlow.value = LauncherState.AgreementDeclined
    }

    fun openUserAgreement() {
        // The event name starts with getPageName, so a subclass override of the page name also
        // changes this event.
        AnalyticsTracker.trackPurchase(getPageName() + StringTable.decode("", ""))
        WebActivity.start(requireContext(), getString(R.string.user_agreement_url))
    }

    fun openPrivacyPolicy() {
        AnalyticsTracker.trackPurchase(getPageName() + StringTable.decode("", ""))
        WebActivity.start(requireContext(), getString(R.string.privacy_policy_url))
    }
}
