/*
 * Full-screen, undimmed guide step that cannot be closed by the back key or by an outside tap. A
 * tap anywhere on its root replaces it with BriveLinGuide2Dialog in a single fragment transaction.
 */
package com.b.w.mob.ui.brivelin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.brivelin.databinding.DialogBriveLinGuide1Binding
import com.b.w.mobile.ui.core.BaseDialog
import strings.StringTable

/**
 * 新手奖励引导：第一步（BriveLinGuide0Dialog）之后，点击进入选择天数（BriveLinGuide2Dialog）
 */
class BriveLinGuide1Dialog : BaseDialog<DialogBriveLinGuide1Binding>() {
    override fun getPageName(): String = StringTable.get("", "")
    override fun getDimAmount(): Float = 0.0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBriveLinGuide1Binding =
        DialogBriveLinGuide1Binding.inflate(inflater, container, false)

    override fun initViews() {
        // With outside touches and back both blocked, the root click below is the only way to
        // leave this step.
        setCancelOnTouchOutside(false)
        isCancelable = false
        binding.root.setOnClickListener {
            // The remove and the add share one transaction, so the old step and the next step
            // change together. commitAllowingStateLoss lets the swap go through even after the
            // activity's state has been saved.
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(this)
                .add(BriveLinGuide2Dialog(), StringTable.get("", "")).commitAllowingStateLoss()
        }
    }
}
