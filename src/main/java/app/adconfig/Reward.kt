/*
 * Holds a reward name and amount. toString appends a looked-up prefix and the name, then ends with
 * IntAppender.finish and ')'.
 */
package app.adconfig

import app.strings.StringTable
import text.TextAppender as StringFieldAppender
import text.IntAppender as IntFieldTerminator

data class Reward(
    val rewardName: String,
    val rewardAmount: Int,
) {
    // Field labels are looked up from the string table.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.lookup("", ""))
        StringFieldAppender.append(builder, rewardName, "", "")
        return IntFieldTerminator.finish(builder, rewardAmount, ')')
    }
}
