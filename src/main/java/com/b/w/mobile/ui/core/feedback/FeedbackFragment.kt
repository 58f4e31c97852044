/*
 * Hosts a web page inside the fragment's container and relays page events to an optional listener.
 * initViews builds a SecurityCheck through a chained builder, registers a callback, resolves it
 * and assigns webController from the resulting factory. Each method that touches webController
 * first checks that it is initialized, so calls made before initViews are dropped. Pause, resume
 * and destroy are passed on to the controller's webView. The page callbacks are forwarded only
 * while the fragment is resumed.
 */
package com.b.w.mobile.ui.core.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.databinding.FragmentWebBinding
import strings.StringTable
import MelneNex.ErrorClient
import webclient.PageListener
import webclient.WebClient
import webcore.SecurityCheck
import webhandler.ActivityHandler
import webhandler.DefaultCallback

open class FeedbackFragment : BaseFragment<FragmentWebBinding>(), PageListener {
    lateinit var webController: SecurityCheck

    /**
     * JvmField exposes this as a plain public field to Java callers, alongside the setListener
     * setter.
     */
    @JvmField
    var listener: PageListener? = null

    override fun getPageName(): String = StringTable.decode("", "")

    @CallSuper
    override fun initViews() {
        // Bundle.getInt yields 0 for a missing key, and the elvis gives 0 when there are no
        // arguments, so the WebClient always receives an Int.
        val url = arguments?.getInt(StringTable.decode("", "")) ?: 0
        // The web view is attached to webContainer and fills it in both directions.
        val builder = SecurityCheck.create(this)
            .setContainer(binding.webContainer, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            .build()
        // The fragment itself is passed to WebClient as the PageListener, which is how the onPage
        // callbacks below are reached.
        val checkedBuilder = builder.setActivityHandler(ActivityHandler(this, requireActivity()))
            .setWebClient(WebClient(url, this))
            .setErrorClient(ErrorClient())
            .setCheckMode(SecurityCheck.SecurityCheckMode.STRICT_CHECK)
        // The callback is registered on the builder before resolve is called.
        checkedBuilder.registerCallback(StringTable.decode("", ""), DefaultCallback())
        // Creates the controller and loads the page
        val factory = checkedBuilder.resolve().factory
        // Assigning the lateinit field here is what makes the isInitialized guards elsewhere pass.
        webController = factory[StringTable.decode("", "")]
    }

    override fun shouldTrackPage(): Boolean = false

    /**
     * Before initViews the value is silently discarded rather than queued.
     */
    fun putExtra(key: String, value: Any) {
        if (::webController.isInitialized) {
            webController.bridge.put(key, value)
        }
    }

    fun canGoBack(): Boolean {
        // The && short-circuits, so canGoBack is never called on an unassigned controller.
        return ::webController.isInitialized && webController.canGoBack()
    }

    fun setListener(webPageListener: PageListener) {
        listener = webPageListener
    }

    /**
     * Events that arrive while paused are not reported, for example a page that finishes loading
     * in the background.
     */
    override fun onPageStarted(url: String?) {
        if (isResumed) {
            listener?.onPageStarted(url)
        }
    }

    override fun onPageFinished(url: String?) {
        if (isResumed) {
            listener?.onPageFinished(url)
        }
    }

    override fun onError(e: Exception) {
        if (isResumed) {
            listener?.onError(e)
        }
    }

    override fun onReceivedTitle(title: String?) {
        if (isResumed) {
            listener?.onReceivedTitle(title)
        }
    }

    @CallSuper
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    /**
     * The web view is torn down only after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::webController.isInitialized) {
            webController.webView.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::webController.isInitialized) {
            webController.webView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::webController.isInitialized) {
            webController.webView.onResume()
        }
    }
}
