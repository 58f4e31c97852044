/*
 * Immutable coin count; being a data class, equal amounts compare equal.
 */
package app.reward.task

data class CoinAmount(val amount: Int)
