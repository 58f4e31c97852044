/*
 * Reacts to the guide overlay closing by recording an analytics event and then showing a dialog.
 * That dialog carries an ActivityBinder. When bound to an activity, the binder compares
 * DialogHelper's current state with a decoded string. Only if they differ does it create an RP
 * dialog and show it through the dialog's activity's support fragment manager.
 */
package com.b.w.mob.ui.home.normal

import analytics.EventTracker
import strings.StringDecoder
import CalteRio.ActivityBinder
import popup.DialogShower
import ad.banner.RpDialogShower
import androidx.fragment.app.FragmentActivity
import com.b.w.mobile.ui.core.DialogHelper
import com.binioter.guideview.GuideBuilder

/**
 * 引导视图监听器实现
 */
class GuideDismissListener(
    private val fragment: ChargeHomeFragment  // 传入 Fragment 对象
) : GuideBuilder.OnVisibilityChangedListener {  // 事件接口

    override fun onShown() = Unit  // 空实现

    override fun onDismiss() {

        EventTracker.track(StringDecoder.decode("", ""))
        DialogHelper.createDialog().also { dialog ->
            dialog.setActivityBinder(object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    if (DialogHelper.currentState() != StringDecoder.decode(
                            "",
                            ""
                        )
                    ) {
                        (DialogHelper.createRPDialog(StringDecoder.decode(
                            "",
                            "")).also {
                            val manager = dialog.requireActivity().supportFragmentManager
                            RpDialogShower.show("","", manager ,"","",it,
                                manager
                            )
                        })
                    }
                }
            })
            // The outer dialog is hosted by the fragment's child manager, while the nested RP
            // dialog uses the activity-level manager.
            val manager = fragment.childFragmentManager
            DialogShower.show("","", manager,"","",dialog,manager)
        }
    }
}
