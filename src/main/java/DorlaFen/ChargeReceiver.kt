/*
 * Forwards every broadcast it receives unchanged to the listener given at construction.
 * createIntentFilter builds a filter with one decoded action for registering it.
 */
package DorlaFen

import strings.StringDecoder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class ChargeReceiver(val onChargeChangedListener: OnChargeChangedListener) : BroadcastReceiver() {


    fun createIntentFilter(): IntentFilter {

        val filter = IntentFilter()

        filter.addAction(StringDecoder.decode("", ""))

        return filter

    }

    override fun onReceive(context: Context, intent: Intent) {
        onChargeChangedListener.onChargeChanged(intent)
    }


}
