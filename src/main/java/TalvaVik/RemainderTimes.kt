/*
 * Carries three counts as an immutable value with generated equality and copy.
 */
package TalvaVik

import strings.Labels

data class RemainderTimes(
    val remainderTimes: Int,
    val increaseTimes: Int,
    val remainderAwardedTimes: Int
) {
    /**
     * Places each count after its Labels.label prefix, in declaration order, then closes with ')'.
     */
    override fun toString(): String =
        StringBuilder().append(Labels.label("","")).append(remainderTimes)
            .append(Labels.label("","")).append(increaseTimes)
            .append(Labels.label("","")).append(remainderAwardedTimes).append(')')
            .toString()
}
