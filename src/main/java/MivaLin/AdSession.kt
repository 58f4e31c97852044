package MivaLin

import android.os.SystemClock
import app.ads.model.AdSlot
import MivaLin.AdLoader as AdState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import strings.StringTable

class AdSession private constructor() {
    private var state: AdState? = null

    init {
        // Periodically drops a state that is older than MAX_AGE_MILLIS
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                delay(CHECK_INTERVAL_MILLIS)
                while (true) {
                    val now = SystemClock.elapsedRealtime()
                    if (now - (state?.createdAtMillis ?: 0L) >= MAX_AGE_MILLIS) {
                        state = null
                    }
                    delay(CHECK_INTERVAL_MILLIS)
                }
            }
        }
    }

    fun findSlotById(slotId: Int): AdSlot? {
        return state?.adRequest?.adList?.find { it?.slotId == slotId }
    }

    /**
     * Hands a finished request to the callback, adds the callback to a pending request,
     * or starts a new request when there is none or the current one is in state 2.
     *
     * @param slotStrategyCallback receives the request
     */
    fun requestSlot(slotStrategyCallback: AdLoadCallback) {
        if (state?.state == 1) {
            Logger.tag(StringTable.decode("", "")).log(StringTable.decode("", ""))
            slotStrategyCallback.onAdLoaded(state!!.adRequest)
        } else if (state != null && state!!.state != 2) {
            Logger.tag(StringTable.decode("", "")).log(StringTable.decode("", ""))
            state!!.addListener(slotStrategyCallback)
        } else {
            Logger.tag(StringTable.decode("", "")).log(StringTable.decode("", ""))
            AdState().apply {
                addListener(slotStrategyCallback)
                this@AdSession.state = this
            }
        }
    }

    companion object {
        const val MAX_AGE_MILLIS = 1000L * 60 * 60 * 12
        const val CHECK_INTERVAL_MILLIS = 1000L * 60 * 30

        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdSession()
        }

        @JvmStatic
        fun getInstance(): AdSession {
            return INSTANCE
        }

        @JvmStatic
        fun warmUp() {
        }
    }
}
