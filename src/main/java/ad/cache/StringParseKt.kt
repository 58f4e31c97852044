/*
 * Parses a string as a Double, giving 0.0 whenever parsing fails.
 */
package ad.cache

fun String.toDoubleOrZero(): Double = runCatching { toDouble() }.getOrNull() ?: 0.0
