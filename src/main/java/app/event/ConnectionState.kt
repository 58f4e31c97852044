/*
 * Wraps one read-only Boolean, fixed at construction, with no other behaviour.
 */
package app.event

class ConnectionState(
    val isConnected: Boolean,
)
