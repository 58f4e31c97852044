package dialogs

import CalteRio.ActivityBinder
import androidx.fragment.app.FragmentActivity

/** A dialog's dismiss listener under the name and method the new wallet gives it. */
fun interface DismissListener : ActivityBinder {
    fun onDismiss(activity: FragmentActivity)

    override fun bind(host: FragmentActivity) = onDismiss(host)
}
