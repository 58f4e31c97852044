/*
 * Holds one flag as a string in an immutable value type.
 */
package app.wallet.withdraw

data class FlagData(val flag: String)
