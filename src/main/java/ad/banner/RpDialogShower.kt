package ad.banner

import app.strings.StringTable
import androidx.fragment.app.FragmentManager
import com.b.w.mobile.ui.core.dialog.BaseRPDialog

object RpDialogShower {
    @JvmStatic
    fun show(
        messageHead: String,
        messageTail: String,
        fragmentManager: FragmentManager,
        tagHead: String,
        tagTail: String,
        dialog: BaseRPDialog<*>,
        showManager: FragmentManager
    ) = dialog.show(showManager, StringTable.lookup(tagHead, tagTail))
}
