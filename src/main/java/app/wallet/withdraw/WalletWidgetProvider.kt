/*
 * Logs each app widget lifecycle callback under one tag and builds the widget's views in the
 * companion object updater. When the framework calls onUpdate with specific ids, remoteViews
 * builds the views for each one. A broadcast whose action matches a decoded string goes through
 * refreshWidgets instead, which looks up every id of this provider and pushes the views itself.
 * The views inflate one layout, add a click that starts an activity through an implicit intent,
 * and call a named int setter on one child view.
 */
package app.wallet.withdraw

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import app.strings.StringTable
import com.b.w.mobile.ui.core.R

class WalletWidgetProvider : AppWidgetProvider() {

    /**
     * Log tag shared by every callback, decoded once when the provider instance is created.
     */
    val tag = StringTable.decode("", "")

    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Log.i(
            tag, "$appWidgetId" +
                    StringTable.decode("", "")
        )
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds.forEach {
            Log.i(tag, "$it" + StringTable.decode("", ""))
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Log.i(tag, StringTable.decode("", ""))
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Log.i(tag, StringTable.decode("", ""))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i(
            tag, StringTable.decode("", "")
        )
        // A null intent or null action never equals the decoded string, so only that custom
        // broadcast triggers a refresh.
        if (StringTable.decode("", "") == intent?.action) {
            val extras = intent.extras
            Log.i(
                tag,
                "${StringTable.decode("", "")}${extras?.size()}"
            )
            updater.refreshWidgets(context)
        }
        // Runs after the refresh, so the base class still passes the standard widget broadcasts on
        // to the callbacks above.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.i(tag, StringTable.decode("", ""))
        // A null id array or a null manager skips the update without error.
        appWidgetIds?.forEach {
            appWidgetManager?.updateAppWidget(it, updater.remoteViews(it, context))
        }
    }

    companion object updater {

        // Builds the widget layout; a click opens the activity bound to the package-derived action.
        fun remoteViews(appWidgetId: Int, context: Context?): RemoteViews {
            // The activity is found through an implicit intent whose action is the package name
            // plus a decoded suffix, and FLAG_IMMUTABLE stops receivers from changing it.
            val resolveInfo = PendingIntent.getActivity(
                context, 0, Intent(
                    "${context?.packageName}" + StringTable.decode("", "")
                ), PendingIntent.FLAG_IMMUTABLE
            )

            val remoteViews =
                RemoteViews(context?.packageName, R.layout.CiiiiC2i486).apply {
                    setOnClickPendingIntent(
                        R.id.HHuuuu1u75,
                        resolveInfo
                    )
                    // RemoteViews calls the setter named by the decoded string on that view,
                    // passing 0.
                    setInt(
                        R.id.C2ii75iiiC,
                        StringTable.decode("", ""),
                        0
                    )
                }

            return remoteViews
        }

        // Pushes fresh views to every widget instance of this provider.
        fun refreshWidgets(context: Context?) {
            val appWidgetManager = AppWidgetManager
                .getInstance(context)
            // context!! throws NullPointerException when refreshWidgets is given a null context.
            val componentName =
                ComponentName(context!!, WalletWidgetProvider::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

            // Passing componentName instead of the id applies the same views to all of this
            // provider's instances on each pass.
            appWidgetIds?.forEach {
                appWidgetManager.updateAppWidget(
                    componentName,
                    remoteViews(it, context)
                )
            }

        }
    }

}
