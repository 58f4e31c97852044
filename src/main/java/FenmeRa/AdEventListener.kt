/*
 * Declares a single-method callback for string events, plus an alias for it.
 */
package FenmeRa

interface AdEventListener {

    fun onEvent(event: String)

}
typealias AdEventCallback = AdEventListener
