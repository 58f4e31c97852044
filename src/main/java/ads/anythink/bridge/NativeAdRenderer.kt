package ads.anythink.bridge

import ad.cache.AppContextHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 原生广告通用渲染器基类。
 *
 * 通过外部传入的 [NativeAdData] 同一套 UI 模板来渲染原生广告。
 *
 * @suppress
 */
abstract class NativeAdRenderer {
    val registeredViews = mutableListOf<View>()
    val clickableViews = mutableListOf<View>()

    /**
     * 获取广告渲染容器视图。
     * @return 容器根视图
     */
    abstract fun getContainerView(): View

    /**
     * 获取广告视图的布局资源 ID。
     * @return 布局资源 ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 绑定广告数据到视图。
     * @param container 容器视图
     * @param nativeAd 原生广告数据，可为 null
     */
    abstract fun bindView(container: View?, nativeAd: NativeAdData?)

    /**
     * 使用给定的 [NativeAdData] 渲染广告内容到指定容器视图中。
     * 将布局填充并添加至 rootView，再将 nativeData 数据绑定到视图。
     *
     * @param rootView 广告容器根视图
     * @param nativeData 原生广告数据
     */
    fun renderInto(rootView: ViewGroup, nativeData: NativeAdData) {
        val context = AppContextHolder.getContext()
        val view = LayoutInflater.from(context)
            .inflate(getLayoutId(), rootView)
        bindView(view, nativeData)
    }
}
