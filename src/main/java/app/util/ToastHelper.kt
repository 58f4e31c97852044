/*
 * Shows toasts mostly through ToastManager: the initializer sets a global style and a top offset
 * once, the alias methods delegate to showText, and showCustomToast uses a plain platform Toast
 * instead.
 */
package app.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.util.text.MessageDispatcher
import com.b.w.mobile.ui.core.R
import presenter.TextPresenter
import strings.StringLookup
import toast.ToastManager
import toaststyle.DefaultToastStyle

/**
 * 温馨提示
 */
public object ToastHelper : TextPresenter {

    /**
     * Runs on first access to the object and calls requireContext, so setContext must already have
     * run or initialization fails.
     */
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
        // A null parent means the layout's root layout_ attributes are not applied.
        toast.view = mInflater.inflate(layoutId, null)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    // 调用处的其他名称，同 showText
    fun show(str: String?) = showText(str)
    fun showShort(str: String?) = showText(str)
    fun showToast(str: String?) = showText(str)
    fun showToast(stringRes: Int) = showText(stringRes)
    /**
     * The context is ignored; the text goes to ToastManager like the other aliases.
     */
    fun showToast(context: Context, str: String?) = showText(str)

    // 以 (文字, 密钥, …) 调用的提示
    fun show(text: String, key: String, context: Context?) = showText(StringLookup.lookup(text, key))
    /**
     * Hands the text, key and given presenter to MessageDispatcher rather than showing anything
     * here; this object can itself be passed as the presenter.
     */
    fun showToast(text: String, key: String, presenter: TextPresenter) = MessageDispatcher.dispatch(text, key, presenter)
}
