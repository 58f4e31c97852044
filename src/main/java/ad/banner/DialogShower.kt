/*
 * Shows the given BaseDialog on showManager under the fragment tag returned by
 * StringTable.lookup(tagHead, tagTail), and returns whatever show returns.
 */
package ad.banner

import app.strings.StringTable
import androidx.fragment.app.FragmentManager
import com.b.w.mobile.ui.core.BaseDialog

fun showDialog(
    messageHead: String,
    messageTail: String,
    fragmentManager: FragmentManager,
    tagHead: String,
    tagTail: String,
    dialog: BaseDialog<*>,
    showManager: FragmentManager
) = dialog.show(showManager, StringTable.lookup(tagHead, tagTail))
