package NorvoTia

import android.content.Context
import app.analytics.AnalyticsTracker
import app.strings.StringTable

/** Reports that the app has stayed in the background. */
object BackgroundReporter {
    fun report(context: Context) = AnalyticsTracker.trackEvent(context.packageName + StringTable.decode("", ""))
}
