/*
 * Keeps one application Context in a shared instance that getInstance creates on first call under
 * a lock; assign appContext before calling getContext, or the read throws
 * UninitializedPropertyAccessException.
 */
package appcontext

import android.content.Context

class AppContextHolder2 {

    lateinit var appContext: Context

    fun getContext(): Context {
        return appContext
    }
        companion object {
        private val holder: Lazy<AppContextHolder2> =
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppContextHolder2() }

        fun getInstance(): AppContextHolder2 = holder.value
    }

}
