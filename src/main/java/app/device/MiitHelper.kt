package app.device

import android.content.Context
import core.ServiceRegistry

/** The OAID of the MSA device-id service ("" while none is known). */
object MiitHelper {
    fun getOAID(context: Context?): String = if (context == null) "" else ServiceRegistry.get().deviceInfo().oaid() ?: ""
}
