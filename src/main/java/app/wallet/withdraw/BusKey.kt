/*
 * Wraps a key string in a data class, so two keys compare by value.
 */
package app.wallet.withdraw

data class BusKey(val key: String)
