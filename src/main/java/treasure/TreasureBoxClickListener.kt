/*
 * Single-method callback, usable as a lambda, receiving a clicked treasure box's needTime.
 */
package treasure

fun interface TreasureBoxClickListener {
    fun onTreasureBoxClicked(needTime: Int)
}
