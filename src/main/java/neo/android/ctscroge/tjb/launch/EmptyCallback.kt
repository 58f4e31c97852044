/*
 * A function that does nothing, for places that need a no-argument callback.
 */
package neo.android.ctscroge.tjb.launch

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
