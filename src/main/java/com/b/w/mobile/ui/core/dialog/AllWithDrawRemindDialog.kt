/*
 * Dialog that shows the days remaining out of seven, taken from UserInfoHolder.usedDays, with a
 * close button that dismisses it.
 */
package com.b.w.mobile.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogAllWithdrawRemindBinding
import strings.StringTable
import user.UserInfoHolder

class AllWithDrawRemindDialog : BaseDialog<DialogAllWithdrawRemindBinding>() {
    
    override fun getPageName(): String = StringTable.decode("", "")
    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAllWithdrawRemindBinding {
        return DialogAllWithdrawRemindBinding.inflate(inflater, container, false)
    }
    
    override fun getWidth(): Int = resources.getDimension(R.dimen.dialog_width).toInt()
    
    override fun getHeight(): Int = resources.getDimension(R.dimen.dialog_height_all_remind).toInt()
    
    override fun initViews() {
        val used = UserInfoHolder.usedDays
        // Example: usedDays 3 gives 4; a usedDays above 7 gives a negative number, which is shown
        // as it is.
        val remain = 7 - used
        binding.countText.setText(remain.toString())
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
