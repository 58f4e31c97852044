/*
 * Two maps hold a shared flow per event name, one without replay and one replaying the latest
 * value, each created on first use. postEvent emits every value into both flows for a name after a
 * delay. Observers pick one flow by isSticky and cast each value to the type they expect.
 */
package com.b.w.mobile.ui.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 应用级事件总线，经 [ApplicationScopeViewModelProvider] 取得唯一实例。
 *
 * 每个事件名（通常是事件类的类名）对应一条 [MutableSharedFlow]；粘性的一条会重放最近一个事件。
 */
class FlowBusCore : ViewModel() {
    private val eventFlows = HashMap<String, MutableSharedFlow<Any?>>()
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any?>>()

    /**
     * The lock keeps concurrent callers from creating two flows for one name.
     */
    private fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any?> = synchronized(this) {
        (if (isSticky) stickyEventFlows else eventFlows).getOrPut(eventName) {
            // The unbounded extra buffer means emit never suspends for slow collectors, and replay
            // of 1 gives a late sticky observer the last event.
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }
    }

    /** 在 [lifecycleOwner] 至少处于 [minState] 时，于 [dispatcher] 上把 [eventName] 的事件交给 [onReceived]。 */
    fun <T> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        // Collection runs only while the owner is at least at minState, pauses below it, and is
        // cancelled when the owner is destroyed.
        lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            getEventFlow(eventName, isSticky).collect { value ->
                @Suppress("UNCHECKED_CAST")
                withContext(dispatcher) { onReceived(value as T) }
            }
        }
    }

    /** 不随生命周期的订阅，在调用方的协程里一直收集。 */
    suspend fun <T> observeEvent(eventName: String, isSticky: Boolean, onReceived: (T) -> Unit) {
        getEventFlow(eventName, isSticky).collect { value ->
            @Suppress("UNCHECKED_CAST")
            onReceived(value as T)
        }
    }

    /** [timeMillis] 毫秒后把 [value] 发给 [eventName] 的普通与粘性订阅者。 */
    fun <T> postEvent(eventName: String, value: T, timeMillis: Long) {
        // Each flow gets its own coroutine in viewModelScope, so the sticky flow keeps replaying
        // every posted value, including values posted for non-sticky observers.
        listOf(getEventFlow(eventName, false), getEventFlow(eventName, true)).forEach { flow ->
            viewModelScope.launch {
                delay(timeMillis)
                flow.emit(value)
            }
        }
    }
}
