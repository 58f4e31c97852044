/*
 * Lets package time refer to app.session.ServerClock as ServerTime.
 */
package time

typealias ServerTime = app.session.ServerClock
