/*
 * Wraps one read-only Boolean; as a plain class, instances compare by identity.
 */
package app.event

class PresenceState(
    val isPresent: Boolean,
)
