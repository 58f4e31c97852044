package loading

import androidx.fragment.app.FragmentActivity

/** Shows the app's loading dialog over [activity] ([hintTextRes] -1: no hint). */
object LoadingDialog {
    fun show(activity: FragmentActivity, hintTextRes: Int) =
        com.b.w.mobile.ui.core.dialog.loading.LoadingDialog().show(activity.supportFragmentManager, null)
}
