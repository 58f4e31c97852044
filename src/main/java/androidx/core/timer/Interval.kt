/*
 * Drives a Runnable that reposts itself on the main looper. Each run raises count and calls every
 * subscriber, then either calls the finishers at end or posts itself again one period later. pause
 * and resume both keep count, while start resets it to 0.
 */
package androidx.core.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/** Counts from 0 to [end] once every [period] on the main thread; pause() keeps the count, resume() goes on. */
class Interval(val end: Long, private val period: Long, private val unit: TimeUnit) {
    var count = 0L
        private set
    private var running = false
    private val handler = Handler(Looper.getMainLooper())
    private val tickers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    private val tick = object : Runnable {
        override fun run() {
            // The first tick comes a full period after resume. With end 3 and a one-second period,
            // counts 1, 2 and 3 arrive at about 1, 2 and 3 s, and the finishers get 3.
            count++
            tickers.forEach { it(count) }
            if (count >= end) {
                running = false
                finishers.forEach { it(count) }
            } else if (running) {
                // Removing the tick first keeps only one pending tick in the queue.
                handler.removeCallbacks(this)
                handler.postDelayed(this, unit.toMillis(period))
            }
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval = apply { tickers += block }

    fun finish(block: Interval.(Long) -> Unit): Interval = apply { finishers += block }

    fun start(): Interval = apply {
        count = 0
        // pause clears running and any pending tick, so resume can post a fresh one.
        pause()
        resume()
    }

    fun resume() {
        // Resuming a running or finished interval does nothing; after the end, only start() runs
        // it again.
        if (running || count >= end) return
        running = true
        handler.postDelayed(tick, unit.toMillis(period))
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }
}
