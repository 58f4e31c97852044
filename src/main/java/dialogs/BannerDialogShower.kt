/*
 * Passes all seven arguments unchanged to ad.banner's top-level showDialog, so callers reach that
 * function through an object method.
 */
package dialogs

import ad.banner.showDialog
import androidx.fragment.app.FragmentManager
import com.b.w.mobile.ui.core.BaseDialog

object BannerDialogShower {
    fun show(
        messageHead: String,
        messageTail: String,
        fragmentManager: FragmentManager,
        tagHead: String,
        tagTail: String,
        dialog: BaseDialog<*>,
        showManager: FragmentManager
    ) = showDialog(messageHead, messageTail, fragmentManager, tagHead, tagTail, dialog, showManager)
}
