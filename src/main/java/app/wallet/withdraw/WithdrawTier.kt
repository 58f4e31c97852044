/*
 * A plain value holding a withdraw tier's levelName, count and ratio text.
 */
package app.wallet.withdraw

data class WithdrawTier(val levelName: Int, val count: Int, val ratio: String)
