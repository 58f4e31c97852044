/*
 * Wraps an optional intent handler and stores each newly built holder in a companion reference, so
 * callers can reach and invoke the latest one.
 */
package CalteRio

import android.content.Context
import android.content.Intent

class AdReceiverHolder(
    val provider: AppModule,
    private val receiver: IntentHandler? = null,
) {
    companion object {
        // Most recently created holder.
        var instance: AdReceiverHolder? = null
    }
    init {
        instance = this
    }
    /**
     * Does nothing if the holder was built without a receiver.
     */
    operator fun invoke( context: Context, intent : android.content.Intent) {
        this.receiver?.onReceive(context, intent)
    }
}
