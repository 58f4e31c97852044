/*
 * Wraps one read-only, nullable String that is set once at construction.
 */
package app.event

class DataEvent(
    val dataString: String?,
)
