/*
 * Groups four integer kind constants, numbered 1 through 4.
 */
package EvriVex

 object FunctionKind {
    const val KIND_FIRST = 1
    const val KIND_SECOND = 2
    const val KIND_THIRD = 3
    const val KIND_FOURTH = 4
}
