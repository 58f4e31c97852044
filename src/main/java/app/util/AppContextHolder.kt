package app.util

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private var context: Context? = null

    /** Throws if context is not initialized */
    fun requireContext(): Context = context!!

    fun setContext(context: Context) {
        this.context = context
    }
}
