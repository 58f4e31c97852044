/*
 * Shows short system toasts through the app context, with one placement that setGravity stores for
 * every later toast; zero values mean the system default is kept.
 */
package toast

import android.widget.Toast
import app.util.AppContextHolder
import toaststyle.DefaultToastStyle

/**
 * 系统 Toast 的显示：全局的显示位置与偏移
 */
object ToastManager {

    /**
     * Zero leaves the system position; the offsets below only apply when gravity is nonzero.
     */
    private var gravity = 0
    private var xOffset = 0
    private var yOffset = 0
    private var horizontalMargin = 0f
    private var verticalMargin = 0f

    // 默认样式即系统 Toast 的外观
    fun toastWithOffset(style: DefaultToastStyle) {}

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int, horizontalMargin: Float, verticalMargin: Float) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
        this.horizontalMargin = horizontalMargin
        this.verticalMargin = verticalMargin
    }

    fun showResource(stringRes: Int) {
        showText(AppContextHolder.requireContext().getString(stringRes))
    }

    fun showText(str: String?) {
        // Null or empty text shows nothing, for example a string resource whose text is empty.
        if (str.isNullOrEmpty()) return
        val toast = Toast.makeText(AppContextHolder.requireContext(), str, Toast.LENGTH_SHORT)
        if (gravity != 0) toast.setGravity(gravity, xOffset, yOffset)
        if (horizontalMargin != 0f || verticalMargin != 0f) toast.setMargin(horizontalMargin, verticalMargin)
        toast.show()
    }
}
