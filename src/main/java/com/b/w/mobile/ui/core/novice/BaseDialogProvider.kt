/*
 * Supplies a BaseDialog on demand as a zero-argument function; each call delegates to
 * DialogFactory.createBaseDialog.
 */
package com.b.w.mobile.ui.core.novice

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory

object BaseDialogProvider : kotlin.jvm.functions.Function0<BaseDialog<*>> {
    override fun invoke(): BaseDialog<*> {
        return DialogFactory.createBaseDialog()
    }
}
