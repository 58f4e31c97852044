/*
 * Provides coroutine timers and an hours:minutes:seconds formatter. startCountdown turns a count
 * into a flow that ticks once per second and launches it in the caller's scope, returning the Job
 * so the caller can cancel it. The overloads below it only rename parameters and forward to it.
 * repeatingFlow emits Unit on a fixed period, and countdown and tick forward to it. In both, a
 * count of -1 means the flow runs until it is cancelled.
 */
package app.util

import app.logging.Logger
import app.strings.StringTable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object CountdownFlows {

    @JvmField
    val dateFormat = SimpleDateFormat(StringTable.decode("", ""), Locale.CHINA)


    /**
     * Formats the current time with the shared dateFormat, logs it under a tag and returns the
     * same string.
     */
    fun timestamp(): String {
        val timestamp = dateFormat.format(System.currentTimeMillis())
        Logger.tag(StringTable.decode("", ""))
            .log(
                StringTable.decode("", "") + timestamp,
            )

        return timestamp
    }


    /**
     * Splits seconds into zero-padded fields, e.g. 3725 gives hour 1, remainder 125, minute 2,
     * second 5, so "01:02:05". An hour of 100 or more prints unpadded.
     */
    fun formatSeconds(secondTime: Int): String {

        val hour = (secondTime / 3600)
        val temp1 = secondTime % 3600
        val minute = (temp1 / 60)
        val second = temp1 % 60
        return "${if (hour >= 10) hour else "0${hour}".toString()}:" +
                "${if (minute >= 10) minute else "0${minute}".toString()}:" +
                "${if (second >= 10) second else "0${second}".toString()}"
    }

    fun startCountdown(
        total: Int,
        scope: CoroutineScope,
        onTick: (current: Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Decrements before emitting, so a total of 3 emits 2, 1, 0, one second apart. A total of
        // -1 never decrements and emits -1 each second.
        return flow {
            var current = total
            // A total of 0 or any negative other than -1 emits nothing and finishes at once.
            while (current > 0 || total == -1) {
                if (current > 0) current--
                emit(current)
                // The delay follows each emit, so onFinish runs about one second after the last
                // tick.
                delay(1000L)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { if (it == null) onFinish?.invoke() }
            .onEach { onTick(it) }
            .launchIn(scope)
    }

    val instance: CountdownFlows get() = this

    /** [startCountdown] as the novice's reward account calls it: the ticks, then what runs at the end. */
    fun startCountdown(total: Int, scope: CoroutineScope, onProgress: (Int) -> Unit, onFinish: () -> Unit): Job =
        startCountdown(total, scope, onTick = onProgress, onFinish = onFinish)

    /** [startCountdown] under the names the novice dialogs call it by. */
    fun start(
        durationSeconds: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onFinished: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = onFinished
    ): Job = startCountdown(durationSeconds, scope, onTick, onFinish = onFinish)

    /** [startCountdown] as the novice reward account calls it, by these names. */
    fun startCountdown(scope: CoroutineScope, duration: Int, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        startCountdown(duration, scope, onTick, onFinish = onFinish)

    /**
     * 先等待 initialDelay，之后每隔 period 发射一次 Unit
     * @param repeatCount 发射次数，-1 表示无限重复
     */
    fun repeatingFlow(
        period: Duration,
        initialDelay: Duration = Duration.ZERO,
        repeatCount: Int,
    ): Flow<Unit> = flow {
        delay(initialDelay)
        var current = repeatCount
        // A count of 3 emits three times, then ends one period after the last emit.
        while (current > 0 || repeatCount == -1) {
            if (current > 0) current--
            emit(Unit)
            delay(period)
        }
    }

    /** [repeatingFlow] under the name WithdrawWaitDialog calls it by: [count] ticks, one every [period]. */
    fun countdown(period: Duration, count: Int): Flow<Unit> = repeatingFlow(period, repeatCount = count)

    fun tick(period: Duration, count: Int): Flow<Unit> = countdown(period, count)
}
