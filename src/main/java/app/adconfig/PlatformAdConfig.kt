/*
 * Holds one platform's ad settings. toString starts the text with a looked-up prefix, then adds
 * each field in declaration order through the aliased appender helpers.
 */
package app.adconfig

import app.strings.StringTable
import text.IntAppender as IntFieldAppender
import text.TextAppender as StringFieldAppender
import text.TextAppender as StringFieldTerminator

data class PlatformAdConfig(
    val duration: Int,
    val platformId: Int,
    val platformAppId: String?,
    val platformAdId: String?,
) {
    // Field labels are looked up from the string table.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.lookup("", ""))
        IntFieldAppender.append(builder, duration, "", "")
        IntFieldAppender.append(builder, platformId, "", "")
        StringFieldAppender.append(builder, platformAppId, "", "")
        // StringFieldAppender and StringFieldTerminator are both aliases of TextAppender. finish
        // takes the closing ')' and returns the built text.
        return StringFieldTerminator.finish(builder, platformAdId, ')')
    }
}
