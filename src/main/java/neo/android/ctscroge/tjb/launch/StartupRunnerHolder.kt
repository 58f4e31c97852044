package neo.android.ctscroge.tjb.launch

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.strings.AppInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Runs work once the app's initialisation (AppInitializer) is done. */
object StartupRunnerHolder {
    fun runAfterInit(block: () -> Unit) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            AppInitializer.initializedFlow.first { it }
            block()
        }
    }
}
