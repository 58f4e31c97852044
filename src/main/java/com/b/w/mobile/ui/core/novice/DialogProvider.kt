/*
 * Returns whatever DialogFactory.createDialog yields, each time it is invoked.
 */
package com.b.w.mobile.ui.core.novice

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory

internal object DialogProvider : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> = DialogFactory.createDialog()
}
