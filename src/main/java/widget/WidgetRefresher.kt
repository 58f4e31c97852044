/*
 * Sends each widget provider of this package that has placed widgets an explicit update broadcast
 * carrying its ids.
 */
package widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/** Asks each of the app's home-screen widgets to redraw. */
object WidgetRefresher {
    fun refresh(context: Context) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (info in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val ids = manager.getAppWidgetIds(info.provider)
            // A provider with no placed widgets gets no broadcast.
            if (ids.isNotEmpty()) {
                // setComponent makes the broadcast explicit, so only that provider receives it,
                // with its own ids.
                context.sendBroadcast(
                    Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(info.provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                )
            }
        }
    }
}
