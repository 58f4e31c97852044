/*
 * Receives countdown ticks with the milliseconds remaining, plus finish and cancel notices.
 */
package androidx.core.timer

interface OnTimerListener {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()

    fun onCancel()
}
