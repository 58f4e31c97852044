/*
 * Pairs a status code with a needed count; toString labels both and appends ')'.
 */
package TalvaVik

import strings.Labels

data class TimesStatus(val status: Int, val needTimes: Int) {
    override fun toString(): String =
        StringBuilder().append(Labels.label("","")).append(status)
            .append(Labels.label("","")).append(needTimes).append(')').toString()
}
