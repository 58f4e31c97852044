package androidx.core.timer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [block] after [seconds] while the owner lives. */
fun LifecycleOwner.setTimeOut(seconds: Long, block: () -> Unit) = lifecycleScope.launch {
    delay(seconds * 1000)
    block()
}
