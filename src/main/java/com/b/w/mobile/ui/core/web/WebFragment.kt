package com.b.w.mobile.ui.core.web

import MelneNex.WebPageListener
import android.os.Bundle
import com.b.w.mobile.ui.core.feedback.FeedbackFragment
import strings.StringTable

/** WebActivity's page: the web container of FeedbackFragment, loading the url (posting the body, when one is given). */
class WebFragment : FeedbackFragment() {

    fun setPageListener(listener: WebPageListener) = setListener(listener)

    /** Goes back in the page's history; false when there is nowhere to go back to. */
    fun isWebReady(): Boolean = canGoBack()

    override fun initViews() {
        super.initViews()
        val args = requireArguments()
        val url = args.getString(ARG_URL).orEmpty()
        val body = args.getByteArray(ARG_BODY)
        if (body != null) webController.urlLoader.postUrl(url, body) else webController.urlLoader.loadUrl(url)
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_BODY = "body"

        fun newInstance(url: String, loadMode: Int, body: ByteArray?) = WebFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                // the load mode goes under the key FeedbackFragment reads it by
                putInt(StringTable.decode("", ""), loadMode)
                putByteArray(ARG_BODY, body)
            }
        }
    }
}
