/*
 * Holds three counts as an immutable data class; toString joins each value after a Labels.label
 * prefix and ends with ')'.
 */
package TalvaVik

import strings.Labels

data class FreeTimesInfo(val freeTimes: Int, val increaseTimes: Int, val awardedTimes: Int) {
    override fun toString(): String = StringBuilder()
        .append(Labels.label("","")).append(freeTimes)
        .append(Labels.label("","")).append(increaseTimes)
        .append(Labels.label("","")).append(awardedTimes).append(')')
        .toString()
}
