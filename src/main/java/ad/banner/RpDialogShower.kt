/*
 * Shows a DialogFragment on showManager under the tag from StringTable.lookup(tagHead, tagTail),
 * and showBanner passes its arguments to show unchanged.
 */
package ad.banner

import app.strings.StringTable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment

object RpDialogShower {
    /**
     * JvmStatic lets Java callers call RpDialogShower.show directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun show(
        messageHead: String,
        messageTail: String,
        fragmentManager: FragmentManager,
        tagHead: String,
        tagTail: String,
        dialog: DialogFragment,
        showManager: FragmentManager
    ) = dialog.show(showManager, StringTable.lookup(tagHead, tagTail))

    /**
     * Gives the same result as show, because it passes every argument through in the same order.
     */
    fun showBanner(
        messageHead: String,
        messageTail: String,
        fragmentManager: FragmentManager,
        tagHead: String,
        tagTail: String,
        dialog: DialogFragment,
        showManager: FragmentManager
    ) = show(messageHead, messageTail, fragmentManager, tagHead, tagTail, dialog, showManager)
}
