/*
 * Wraps one non-null Int in a data class with value-based equality.
 */
package CalteRio

data class IntValue (
    val value: Int
)
