/*
 * Loads paged content-feed data through a lazily built NativeCPUManager and hands results to a
 * registered callback. loadFeed advances pageNumber and sets a loading state so only one request
 * is in flight, and onAdLoaded or onAdError return to idle. An error rolls the page back so the
 * next call retries it. Items that arrive while no callback is set are buffered and delivered once
 * one is assigned.
 */
package app.feed

import ad.cache.AppContextHolder
import ad.express.DataCallback
import Ce2eee991Ce.BaiduAdProvider
import app.strings.StringTable
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import diagnostics.DiagnosticsHub

class FeedLoader : NativeCPUManager.CPUAdListener {

    private val loadingState = 1
    private val idleState = 0

    var pageNumber: Int = 0
        private set
    /**
     * Guards loadFeed: a call made while loading is only logged, not queued.
     */
    private var state = idleState

    // Items that arrived before a callback was registered
    private val pendingItems = mutableListOf<IBasicCPUData>()

    var feedLoadCallback: DataCallback<IBasicCPUData>? = null
        set(value) {
            // Buffered items are handed over as a copy before the field is set, so they are
            // delivered once and the list is cleared; assigning null keeps the buffer.
            if (value != null && pendingItems.size > 0) {
                value.onSuccess(pendingItems.toMutableList())
                pendingItems.clear()
            }
            field = value
        }

    private val placeId = 1022
    private val requestTimeout = 7000

    /**
     * Built on the first loadFeed call, with this loader as the listener; the request timeout is
     * 7000 ms.
     */
    val cpuManager: NativeCPUManager by lazy {
        val manager = NativeCPUManager(AppContextHolder.getContext(), BaiduAdProvider.appId, this@FeedLoader)
        manager.setRequestParameter(
            CPUAdRequest.Builder()
                .setDownloadAppConfirmPolicy(2)
                .setCustomUserId(AppContextHolder.getConfigOrDefault().deviceInfo.getAndroidId())
                .build()
        )
        manager.setRequestTimeoutMillis(requestTimeout)
        manager.setRequestParameter(
            CPUAdRequest.Builder()
                .setLpDarkMode(false)
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .build()
        )
        manager
    }

    fun loadFeed(isShowAd: Boolean) {
        if (state == idleState) {
            // The page is incremented before the request, so the first load asks for page 1.
            pageNumber++
            DiagnosticsHub.Logger.debug(StringTable.decode("", "") + pageNumber)
            state = loadingState
            cpuManager.loadAd(pageNumber, placeId, isShowAd)
        } else {
            DiagnosticsHub.Logger.info(StringTable.decode("", "") + pageNumber)
        }
    }

    override fun onAdError(errorMessage: String?, errorCode: Int) {
        DiagnosticsHub.Logger.info(StringTable.decode("", "") + errorCode + StringTable.decode("", "") + errorMessage)
        // This undoes the increment from loadFeed so that a retry requests the same page; the
        // check keeps the page from going below zero.
        if (pageNumber > 0) {
            pageNumber--
        }
        state = idleState
        feedLoadCallback?.onError(errorCode, errorMessage)
    }

    override fun onAdLoaded(items: MutableList<IBasicCPUData>?) {
        DiagnosticsHub.Logger.info(StringTable.decode("", "") + pageNumber)
        state = idleState
        // A null list is reported as error 10001; a non-null list, even an empty one, counts as
        // success.
        if (items != null) {
            if (feedLoadCallback == null) {
                pendingItems.addAll(items)
            } else {
                feedLoadCallback?.onSuccess(items)
            }
        } else {
            feedLoadCallback?.onError(10001, StringTable.decode("", ""))
        }
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        DiagnosticsHub.Logger.debug(StringTable.decode("", "") + position + StringTable.decode("", "") + reason)
    }

    override fun onExitLp() {
        DiagnosticsHub.Logger.debug(StringTable.decode("", ""))
    }

    override fun onLpCustomEventCallBack(params: HashMap<String, Any>?, listener: NativeCPUManager.DataPostBackListener?) {
        DiagnosticsHub.Logger.debug(StringTable.decode("", "") + params)
    }

    override fun onVideoDownloadFailed() {
        DiagnosticsHub.Logger.warn(StringTable.decode("", ""))
    }

    override fun onVideoDownloadSuccess() {
        DiagnosticsHub.Logger.debug(StringTable.decode("", ""))
    }

    companion object {
        const val ERROR_LOAD_FAILED = 1001
        const val ERROR_TIMEOUT = 1002
        const val ERROR_NO_NETWORK = 1003
    }
}
