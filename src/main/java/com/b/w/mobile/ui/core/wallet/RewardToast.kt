/*
 * Builds a custom toast on the application context: a vertical, horizontally centered stack of two
 * images and two resource texts, plus an optional detail line, shown briefly in the middle of the
 * screen.
 */
package com.b.w.mobile.ui.core.wallet

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.util.AppContextHolder

// The toast WechatRewardActivity shows once its coins are credited: icon, picture, title and message.
object RewardToast {
    fun showToast(iconRes: Int, imageRes: Int, titleRes: Int, messageRes: Int, detail: CharSequence?) {
        val context = AppContextHolder.requireContext()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ImageView(context).apply { setImageResource(iconRes) })
            addView(ImageView(context).apply { setImageResource(imageRes) })
            addView(TextView(context).apply { setText(titleRes) })
            addView(TextView(context).apply { setText(messageRes) })
            // A null detail adds no view, so the toast then holds four children.
            if (detail != null) addView(TextView(context).apply { text = detail })
        }
        // Toast.setView is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        Toast(context).apply {
            view = content
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
