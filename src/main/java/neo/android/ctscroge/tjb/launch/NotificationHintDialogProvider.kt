/*
 * Builds a new notification permission hint dialog on every call, passing it two strings looked up
 * from the string table.
 */
package neo.android.ctscroge.tjb.launch

import strings.StringTable
import com.b.w.mobile.ui.core.dialog.NotificationPermissionHintDialog

object NotificationHintDialogProvider : () -> NotificationPermissionHintDialog {
    override fun invoke(): NotificationPermissionHintDialog = NotificationPermissionHintDialog.newInstance(StringTable.get("", ""), StringTable.get("", ""))
}
