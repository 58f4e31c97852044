/*
 * Callback through which ChargeReceiver passes each received Intent.
 */
package DorlaFen

import android.content.Intent

interface OnChargeChangedListener {
        fun onChargeChanged(intent: Intent)
    }
