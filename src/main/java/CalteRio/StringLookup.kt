/*
 * Resolves string resource ids through the application context supplied by AppContextHolder.
 */
package CalteRio

import app.util.AppContextHolder

object StringLookup {

    const val TIMEOUT_MS = 10000

    fun lookup(configId: Int): String {
        return AppContextHolder.requireContext().getString(configId)
    }
}
