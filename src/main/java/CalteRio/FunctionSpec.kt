/*
 * Declares a data class holding only a function name string, with value equality.
 */
package CalteRio

data class FunctionSpec(
    val functionName: String,
)
