package app.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.b.w.mobile.ui.core.R
import toast.ToastManager
import toaststyle.DefaultToastStyle

/**
 * 温馨提示
 */
public object ToastHelper {

    init {
        // 设置全局样式与显示位置
        ToastManager.toastWithOffset(DefaultToastStyle())

        val context = AppContextHolder.requireContext()
        val yOffset = context.resources.getDimension(R.dimen.toast_offset_y).toInt()


        ToastManager.setGravity(
            Gravity.TOP,
            0,
            yOffset,
            0f,
            0f
        )

    }

    /**
     * 显示Toast
     * @param stringRes
     */
    public fun showText(stringRes: Int) {
        ToastManager.showResource(stringRes)
    }

    /**
     * 显示 Toast
     * @param str
     */
    public fun showText(str: String?) {
        ToastManager.showText(str)
    }


    /**
     * 将xml自定义的Toast布局添加到Toast中
     * @param context
     * @param layoutId
     */
    fun showCustomToast(context: Context, layoutId: Int) {
        val toast = Toast(context)
        val mInflater = LayoutInflater.from(context)
        toast.view = mInflater.inflate(layoutId, null)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
