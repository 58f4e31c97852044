/*
 * Wraps one integer; toString prints it after a Labels.label prefix, then ')'.
 */
package quamerex

import strings.Labels

data class QuameRex(val quameRex: Int) {
    override fun toString(): String = StringBuilder()
        .append(Labels.label("",""))
        .append(quameRex).append(')')
        .toString()
}
