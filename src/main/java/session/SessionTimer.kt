/*
 * currentTime reads ServerClock.now() anew on every access; instance returns this object.
 */
package session

import app.session.ServerClock

object SessionTimer {
    val instance get() = this

    val currentTime: Long get() = ServerClock.now()
}
