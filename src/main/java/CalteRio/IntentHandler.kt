/*
 * Declares a handler contract that receives an Intent together with its Context.
 */
package CalteRio

import android.content.Context
import android.content.Intent

interface IntentHandler {
    fun onReceive(context: Context, intent: Intent)
}
