/*
 * Chrome client that forwards each page title the WebView receives to the listener, when one is
 * set.
 */
package MelneNex

import android.webkit.WebChromeClient
import android.webkit.WebView

class TitleChromeClient(private val listener: WebPageListener? = null) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener?.onReceivedTitle(title)
    }
}
