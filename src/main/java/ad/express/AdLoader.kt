/*
 * Contract for an ad loader: start a load, or release it.
 */
package ad.express

interface AdLoader {
    fun loadAd()
    fun destroy()
}
