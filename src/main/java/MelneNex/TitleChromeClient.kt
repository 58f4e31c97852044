package MelneNex

import webclient.ChromeClientBase
import android.webkit.WebView

class TitleChromeClient(private val listener: WebPageListener? = null) : ChromeClientBase() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener?.onReceivedTitle(title)
    }
}
