package MelneNex

import webclient.ErrorClientBase
import android.webkit.WebView

class ErrorClient : ErrorClientBase() {
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}
}
