/*
 * Gives app.session.ServerClock the name SessionClock within package clock.
 */
package clock

typealias SessionClock = app.session.ServerClock
