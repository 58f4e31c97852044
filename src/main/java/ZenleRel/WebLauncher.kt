/*
 * Opens the web activity with a localized title. It attaches a byte payload only when
 * AdPolicy.check returns true. The payload is built from looked-up strings and the current ad
 * availability.
 */
package ZenleRel

import android.content.Context
import session.AppSession
import app.settings.AdAvailability
import app.settings.AdPolicy
import app.strings.StringTable
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.web.WebActivity

object WebLauncher {
    val label = StringTable.lookup("", "")

    /**
     * Concatenates looked-up strings and the availability value in a fixed order and encodes them
     * as UTF-8, Kotlin's default for toByteArray.
     */
    fun payload(): ByteArray {
        AppSession.getInstance().sync()
        val score = AdAvailability.availability().toString()
        val method = StringTable.lookup("", "")
        val data = (
                StringTable.lookup("", "") +
                        method +
                        StringTable.lookup("", "") +
                        StringTable.lookup("", "") +
                        StringTable.lookup("", "") +
                        score
                ).toByteArray()

        return data
    }

    fun openPage(context: Context) {
        val title = context.resources.getString(R.string.A8eeeAee634)
        // The same title fills two argument slots; a false result opens the page with no payload.
        if (AdPolicy.check("", "", title, "", "", title, false, 2, null)) {
            WebActivity.start(context, title, byteArray = payload())
        } else {
            WebActivity.start(context, title)
        }
    }
}
