/*
 * Shows text through ToastHelper.showText, and JvmStatic lets Java call MessageDisplay.show
 * directly.
 */
package display

import app.util.ToastHelper

object MessageDisplay {

    @JvmStatic
    fun show(text: String?) {
        ToastHelper.showText(text)
    }
}
