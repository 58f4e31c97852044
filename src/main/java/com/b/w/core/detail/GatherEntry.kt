package com.b.w.core.detail

import android.content.Context

/**
 * 广告详情采集入口：按广告对象的类型交给登记的采集器。
 */
object GatherEntry {
    private val detailGathers = LinkedHashMap<Class<*>, IAdsDetailGather<Any>>()
    private val requestIdGathers = LinkedHashMap<Class<*>, (Any) -> String?>()
    private var debug = false

    @Suppress("UNCHECKED_CAST")
    fun <T> register(type: Class<T>, gather: IAdsDetailGather<in T>) {
        detailGathers[type] = gather as IAdsDetailGather<Any>
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> registerRequestId(type: Class<T>, gather: (T) -> String?) {
        requestIdGathers[type] = gather as (Any) -> String?
    }

    @JvmStatic
    fun init(context: Context?, debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun gather(ad: Any?): Map<*, *>? {
        ad ?: return null
        val gather = detailGathers.entries.firstOrNull { it.key.isInstance(ad) }?.value ?: return null
        return runCatching { gather.gather(ad) }.getOrNull()
    }

    /** GroMore 聚合广告的详情 */
    @JvmStatic
    fun gatherTTValue(ad: Any?): Map<*, *>? = gather(ad)

    @JvmStatic
    fun getRequestId(ad: Any?): String? {
        ad ?: return null
        val gather = requestIdGathers.entries.firstOrNull { it.key.isInstance(ad) }?.value ?: return null
        return runCatching { gather(ad) }.getOrNull()
    }
}
