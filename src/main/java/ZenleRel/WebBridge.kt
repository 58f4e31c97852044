/*
 * Exposes one JavaScript-callable method that returns a JSON object string holding the ad
 * availability value and a string resource, each under a looked-up key, or an empty string if
 * building it throws.
 */
package ZenleRel

import android.webkit.JavascriptInterface
import app.util.AppContextHolder
import session.AppSession
import app.settings.AdAvailability
import app.strings.StringTable
import com.b.w.mobile.ui.core.R
import org.json.JSONObject

class WebBridge {
    /**
     * This annotation is what lets page script call the method once the bridge object is added to
     * a WebView.
     */
    @JavascriptInterface
    fun getUserInfo(): String {
        try {
            val s1 = JSONObject().apply {
                val amountStr = StringTable.lookup("", "")
                // Sync runs on every call, before availability is read and put into the object.
                AppSession.getInstance().sync()
                this.put(amountStr, AdAvailability.availability().toString())
                this.put(StringTable.lookup("", ""), AppContextHolder.requireContext().resources.getString(R.string.A8cAcccc438))
            }.toString()

            return s1
        }catch (e:Exception){
            // Any exception yields an empty string rather than reaching the page.
            return ""
        }

    }
}
