/*
 * Shows a full-screen loading dialog at 0.85 dim that plays a GIF from a raw resource. initViews
 * builds an image loader, whose option depends on the Android version, and loads the GIF into
 * ivLoading. show removes this instance from the manager before showing, so an instance already
 * added is not added a second time.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import strings.StringTable
import loader.ImageLoader2
import loader.ImageOptions
import options.ApiOptions
import options.PostApiOptions
import request.GifRequest
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogWechatLoadingBinding

class WechatLoadingDialog : BaseDialog<DialogWechatLoadingBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogWechatLoadingBinding.inflate(inflater, container, false)

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.85f

    override fun isTrackingEnabled() = false

    override fun initViews() {
        // A tap outside does not close the dialog, but back still cancels it.
        setCancelOnTouchOutside(false)
        setCancelable(true)

        val imageLoader = ImageLoader2.Builder(requireContext()).apply {
            val options = ImageOptions.Builder().apply {
                // Android P (API 28) and later get PostApiOptions.Config; older versions get
                // ApiOptions.Options.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    addOption(PostApiOptions.Config())
                } else {
                    addOption(ApiOptions.Options())
                }
            }.build()
            options(options)
        }.build()
        imageLoader.load(GifRequest.Builder(binding.ivLoading.context).apply {
            resourceId = R.raw.loading_wechat
            into(binding.ivLoading)
        }.build())
    }
    override fun getPageName(): String = StringTable.lookup("", "")

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
