/*
 * A base dialog for an agreement prompt that reports the user's choice to a LauncherViewModel held
 * by the hosting activity. The agree and disagree handlers each log an analytics event, then write
 * Agreed or ArrestDeclined to the view model's stateFlow so the activity can react. Two helpers
 * open the user agreement or privacy policy URL in WebActivity.
 */
package neo.android.ctscroge.tjb.launch

import analytics.AnalyticsTracker
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.launcher.LauncherState
import com.b.w.mobile.ui.core.launcher.LauncherViewModel
import com.b.w.mobile.ui.core.web.WebActivity
import neo.android.ctscroge.tjb.R
import strings.StringTable

abstract class BaseAgreementArrestDialog<VB : ViewBinding> : BaseDialog<VB>() {

    open fun onAgreeClicked() {
        AnalyticsTracker.trackPurchase(StringTable.decode("", ""))
        launcherViewModel.stateFlow.value = LauncherState.Agreed
    }
    open fun onDisagreeClicked() {
        AnalyticsTracker.trackPurchase(StringTable.decode("", ""))
        // Declining here sets ArrestDeclined, while BaseAgreementDialog sets AgreementDeclined, so
        // observers can tell which dialog was declined.
        launcherViewModel.stateFlow.value = LauncherState.ArrestDeclined
    }
    fun openUserAgreement() {
        WebActivity.start(requireContext(), getString(R.string.user_agreement_url))
    }

    fun openPrivacyPolicy() {
        WebActivity.start(requireContext(), getString(R.string.privacy_policy_url))
    }

    override fun getPageName(): String = StringTable.decode("", "")

    // Shared with the hosting activity.
    @JvmField
    val viewModelLazy: Lazy<LauncherViewModel> = createViewModelLazy(
        LauncherViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    ) { requireActivity().defaultViewModelProviderFactory }

    /**
     * Reading this resolves the lazy, which calls requireActivity and throws IllegalStateException
     * if the dialog is not attached.
     */
    val launcherViewModel: LauncherViewModel
        get() = viewModelLazy.value
}
