/*
 * Wraps one Boolean fixed at construction, adding no state or behaviour.
 */
package app.event

class WifiState(
    val hasWifi: Boolean,
)
