/*
 * Holds at most one Android CountDownTimer at a time. pause cancels it while millisUntilFinished
 * keeps the remainder, and the next start builds a new timer from that remainder.
 */
package androidx.core.timer

import android.os.CountDownTimer

/** A count-down that pauses and goes on from where it stopped; once finished, start() counts again. */
class CountDownTimerImpl(private val millisInFuture: Long, private val countDownInterval: Long) {
    private var listener: OnTimerListener? = null
    private var timer: CountDownTimer? = null
    private var millisUntilFinished = millisInFuture

    fun setOnTimerListener(listener: OnTimerListener) {
        this.listener = listener
    }

    fun start() {
        // While a timer is running, start does nothing, so calls cannot stack two timers.
        if (timer != null) return
        // After a finish the remainder is 0, so the full time is restored. A 10 000 ms timer
        // paused at 4 000 resumes from 4 000.
        if (millisUntilFinished <= 0) millisUntilFinished = millisInFuture
        timer = object : CountDownTimer(millisUntilFinished, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                this@CountDownTimerImpl.millisUntilFinished = millisUntilFinished
                listener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                millisUntilFinished = 0
                timer = null
                listener?.onFinish()
            }
        }.start()
    }

    fun pause() {
        timer?.cancel()
        timer = null
    }

    fun release() {
        // onCancel fires only if a timer was running; a paused or finished one is released without
        // it.
        if (timer != null) {
            pause()
            listener?.onCancel()
        }
        listener = null
    }
}
