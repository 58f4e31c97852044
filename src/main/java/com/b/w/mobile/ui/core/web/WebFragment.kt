package com.b.w.mobile.ui.core.web

import MelneNex.NavigationClient
import MelneNex.TitleChromeClient
import MelneNex.WebPageListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/** A web page: loads its url (posting the body, when one is given) with the link handling of its load mode. */
class WebFragment : Fragment() {

    private var pageListener: WebPageListener? = null
    private var webView: WebView? = null

    fun setPageListener(listener: WebPageListener) {
        pageListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return WebView(requireContext()).also { view ->
            webView = view
            view.settings.javaScriptEnabled = true
            view.webViewClient = NavigationClient(args.getInt(ARG_LOAD_MODE), pageListener)
            view.webChromeClient = TitleChromeClient(pageListener)
            val url = args.getString(ARG_URL).orEmpty()
            val body = args.getByteArray(ARG_BODY)
            if (body != null) view.postUrl(url, body) else view.loadUrl(url)
        }
    }

    /** Goes back in the page's history; false when there is nowhere to go back to. */
    fun isWebReady(): Boolean {
        val view = webView ?: return false
        if (!view.canGoBack()) return false
        view.goBack()
        return true
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_LOAD_MODE = "load_mode"
        private const val ARG_BODY = "body"

        fun newInstance(url: String, loadMode: Int, body: ByteArray?) = WebFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putInt(ARG_LOAD_MODE, loadMode)
                putByteArray(ARG_BODY, body)
            }
        }
    }
}
