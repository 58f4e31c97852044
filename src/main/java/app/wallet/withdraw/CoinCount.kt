/*
 * Data class wrapping one Int count, compared and copied by value.
 */
package app.wallet.withdraw

data class CoinCount(val count: Int)
