/*
 * Wraps a feed ad's view, raw platform data and tracking info.
 */
package ad.express

import android.view.View

/**
 * 信息流广告
 */
interface ExpressFeed<T> {
    /**
     * 获取广告View
     */
    fun getView(): View?

    /**
     * 获取原平台广告数据
     */
    fun getData(): T

    fun getTrackInfo(): ExpressAdInfo?
}
