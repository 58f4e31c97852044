/*
 * Single-method callback interface through which implementers are told a reward occurred.
 */
package app.bus

interface RewardListener {
    fun onReward()
}
