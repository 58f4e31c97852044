/*
 * Logs one tracked action at info level.
 */
package app.report

import android.util.Log

/**
 * 上报一次埋点动作：写入 android.util.Log
 */
fun reportAction(
    action: String,
    category: String,
    takeTime: Long,
    customParams: Map<String, Any?>?,
    needReportPrevious: Boolean
) {
    // An empty category falls back to the action as tag, and null params print as {}.
    Log.i(category.ifEmpty { action }, "$action $takeTime ${customParams.orEmpty()} $needReportPrevious")
}
