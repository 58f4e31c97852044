/*
 * Each instance starts one strategy load on the IO dispatcher when it is constructed, then keeps
 * the resulting request and its state. Callbacks added while idle are queued and run under the
 * instance lock once the load ends, and later ones are called directly. Either way, each callback
 * is run once.
 */
package MivaLin

import ad.cache.StrategyManager
import app.ads.model.AdConfig as AdRequest
import app.strings.StringDecoder
import android.os.SystemClock
import DiagnosticsHub.LogWriter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *  加载ad结构
 */
class AdLoader {
    companion object {
        // 广告加载状态
        const val STATE_IDLE = 0
        const val STATE_LOADED = 1
        const val STATE_FAILED = 2
        const val UNSET = 9999
    }

    //真实的数据
    var adRequest: AdRequest? = null
    /**
     * Moves from STATE_IDLE to STATE_LOADED or STATE_FAILED once, inside the loader coroutine,
     * before the queued listeners are run.
     */
    var state = STATE_IDLE

    /**
     * 监听
     */
    private val listeners = CopyOnWriteArrayList<AdLoadCallback>()

    // A request that has already ended answers at once: the load starts in init, before the first listener is added.
    @Synchronized
    fun addListener(slotStrategyCallback: AdLoadCallback) {
        if (state == STATE_IDLE) listeners.add(slotStrategyCallback) else slotStrategyCallback.onAdLoaded(adRequest)
    }

    // 创建时间
    val createdAtMillis = SystemClock.elapsedRealtime()

    init {
        // 找到广告策略
        GlobalScope.launch(Dispatchers.IO) {
            LogWriter
                .withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
            // Timing starts here so the logged duration covers only loadStrategy.
            val bindStart = SystemClock.elapsedRealtime()
            adRequest = StrategyManager.getInstance().loadStrategy()
            if (adRequest != null) {
                LogWriter
                    .withTag(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - bindStart) + StringDecoder.decode("", "") + adRequest)
                state = STATE_LOADED
            } else {
                LogWriter
                    .withTag(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - bindStart) + StringDecoder.decode("", ""))
                state = STATE_FAILED
            }
            // Same lock as addListener, so a callback queued while idle cannot be added after this
            // loop and then dropped by clear.
            synchronized(this@AdLoader) {
                for (listener in listeners) {
                    listener.onAdLoaded(adRequest)
                }
                // Delivered callbacks are released; later ones see a non-idle state and are
                // answered directly.
                listeners.clear()
            }
        }
    }
}
