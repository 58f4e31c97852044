package CalteRio

import app.AppContextHolder2

object StringLookup {

    const val TIMEOUT_MS = 10000

    fun lookup(configId: Int): String {
        return AppContextHolder2.getInstance().getContext().getString(configId)
    }
}
