/*
 * Shows a tip dialog pinned near the top of the screen that cannot be cancelled by the user and
 * closes itself after 3.5 seconds. onCreate sets the window's animation, gravity, dim amount and
 * flags. It then inflates the tip layout and starts the timed dismissal. onStart then applies the
 * width, height and top offset from dimension resources.
 */
package app.home

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.DialogNoviceInternalTipBinding

class NoviceTipDialog(private val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.also {
            it.windowAnimations = R.style.NoviceTipAnimation
            it.gravity = Gravity.TOP or Gravity.CENTER
        }
        window?.setDimAmount(0F)
        // The window never takes input focus, so the activity behind keeps key input and touches
        // outside the tip reach it.
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        // Neither the back key nor outside taps close the tip.
        setCancelable(false)
        setContentView(DialogNoviceInternalTipBinding.inflate(LayoutInflater.from(context)).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置无背景色
        // The process-wide scope is not cancelled when the dialog or activity ends, so the delayed
        // block can still run afterwards.
        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        // Dismiss on its own after a short delay, unless the activity is already going away
        owner.lifecycleScope.launch {
            delay(3500)
            if(!activity.isFinishing && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        window?.attributes?.also {
            it.width = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialogWidth).toInt()
            it.height = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialogHeight).toInt()
            // With TOP gravity, y is a pixel offset down from the top edge; getDimension returns
            // pixels as a float, truncated here.
            it.y = context.resources.getDimension(ad.R.dimen.dialogTopMargin).toInt()
        }
    }
}
