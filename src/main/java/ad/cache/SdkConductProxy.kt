/*
 * Wraps an SdkConduct in a JDK dynamic proxy that forwards each interface call unchanged to the
 * wrapped object. The companion builds one proxy around SdkConductImpl on the first read of
 * sharedConduct, synchronized so concurrent first reads get the same instance.
 */
package ad.cache

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * 功能 sdk 职责分离的代理层
 */
class SdkConductProxy(private val conduct: SdkConduct) : InvocationHandler {

    fun createProxy(): Any {
        return Proxy.newProxyInstance(
            conduct::class.java.classLoader,
            conduct::class.java.interfaces,
            this
        )
    }

    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
        // Null args, as for a method without parameters, become an empty array. Exceptions from
        // the target come back wrapped in InvocationTargetException.
        return method?.invoke(conduct, *(args ?: emptyArray()))
    }


    companion object {

        private val lazyConduct = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val proxyClient = SdkConductProxy(SdkConductImpl())
            proxyClient.createProxy() as SdkConduct
        }

        @JvmStatic
        val sharedConduct: SdkConduct by lazyConduct

    }
}
