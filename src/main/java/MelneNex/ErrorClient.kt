/*
 * Web client whose load-error callback ignores every reported error.
 */
package MelneNex

import android.webkit.WebViewClient
import android.webkit.WebView

class ErrorClient : WebViewClient() {
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}
}
