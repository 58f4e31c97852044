/*
 * Creates a new nullable Boolean state flow whose value is null until one is set.
 */
package neo.android.ctscroge.tjb.launch

import kotlinx.coroutines.flow.MutableStateFlow

internal object BooleanStateFlowFactory : () -> MutableStateFlow<Boolean?> {
    override fun invoke() = MutableStateFlow<Boolean?>(null)
}
