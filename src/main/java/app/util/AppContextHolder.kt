/*
 * Holds one process-wide Context that other helpers read; setContext must run before
 * requireContext, whose !! throws otherwise.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    var context: Context? = null
        private set

    /** Throws if context is not initialized */
    fun requireContext(): Context = context!!

    fun setContext(context: Context) {
        this.context = context
    }
}
