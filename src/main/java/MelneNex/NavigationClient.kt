/*
 * Relays a WebView's page start and finish events to an optional WebPageListener and decides how
 * each URL navigation is handled. URLs beginning with a prefix from Strings load in place when the
 * hit test finds no tapped element. Otherwise loadMode blocks them, loads them or hands them to
 * another activity. Any other URL goes to an activity through an intent, and cases left unhandled
 * fall back to the default WebViewClient decision.
 */
package MelneNex

import android.webkit.WebViewClient
import logging.Logger
import strings.Strings
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

class NavigationClient(
    private val loadMode: Int,
    private val listener: WebPageListener? = null
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageFinished(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onPageStarted(url)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Refuse pages whose certificate failed validation
        handler?.cancel()
    }

    /**
     * Returning true tells the WebView this client handled the navigation, so the WebView does not
     * load the URL itself; the super call lets it proceed normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Without a URL or a view there is nothing to inspect or launch, so the default decision
        // applies.
        if (url == null || view == null) {
            Logger.getWriter(Strings.get("", "")).debug(Strings.get("", "") + url)
            return super.shouldOverrideUrlLoading(view, url)
        }

        if (url.startsWith(Strings.get("", ""))) {
            val webViewHitTestResult = view.hitTestResult
            if (webViewHitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                // No tapped element behind this navigation: load it in place
                Logger.getWriter(Strings.get("", "")).debug(Strings.get("", "") + url)
                view.loadUrl(url)
                return true;
            }

            Logger.getWriter(Strings.get("", "")).warn(Strings.get("", "") + webViewHitTestResult.type)
            // A loadMode other than the three LoadModes values matches no branch and reaches the
            // default at the end.
            when (loadMode) {
                LoadModes.MODE_BLOCK -> {
                    Logger.getWriter(Strings.get("", "")).debug(Strings.get("", "") + url)
                    return true
                }
                LoadModes.MODE_LOAD -> {
                    Logger.getWriter(Strings.get("", "")).warn(Strings.get("", "") + url)
                    view.loadUrl(url)
                    return true
                }
                LoadModes.MODE_EXTERNAL -> {
                    Logger.getWriter(Strings.get("", "")).debug(Strings.get("", "") + url)
                    val intent = Intent(Strings.get("", ""))
                    // The view's context may not be an activity, and starting an activity from
                    // such a context needs a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setData(Uri.parse(url))
                    // When no installed activity resolves the intent, this branch falls through to
                    // the default handling below.
                    if (intent.resolveActivity(view.context.packageManager) != null) {
                        view.context.startActivity(intent)
                        return true
                    }
                }
            }
        } else {
            val uri = Uri.parse(url)
            Logger.getWriter(Strings.get("", "")).debug(Strings.get("", ""), uri.toString())
            val intent = Intent(Strings.get("", ""), uri)

            // An exception thrown while starting the activity still counts as handled: it goes to
            // onError and true is returned.
            if (intent.resolveActivity(view.context.packageManager) != null) {
                try {
                    view.context.startActivity(intent)
                } catch (e: Exception) {
                    listener?.onError(e)
                }
                return true
            }
        }

        Logger.getWriter(Strings.get("", "")).debug(Strings.get("", "") + url)
        return super.shouldOverrideUrlLoading(view, url)
    }
}
