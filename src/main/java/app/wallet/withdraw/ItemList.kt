/*
 * Data class holding the WithdrawTier list that ItemParser.parse builds.
 */
package app.wallet.withdraw

data class ItemList(val items: List<WithdrawTier>)
