/*
 * Holds a single Boolean that is fixed at construction and cannot change.
 */
package app.event

class ForegroundState(
    val isForeground: Boolean,
)
