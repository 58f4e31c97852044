/*
 * Groups three integer mode constants numbered from zero.
 */
package TalvaVik

object TimeMode {
    const val MODE_NONE = 0

    const val MODE_ONE = 1

    const val MODE_TWO = 2
}
