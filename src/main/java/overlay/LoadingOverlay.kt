package overlay

import android.app.Activity
import com.b.w.mobile.ui.core.BaseActivity

/** The app's loading dialog over one of its screens, shown or dismissed. */
object LoadingOverlay {
    fun setLoading(activity: Activity, loading: Boolean) {
        val baseActivity = activity as? BaseActivity ?: return
        if (loading) baseActivity.showLoading() else baseActivity.dismissLoading()
    }
}
