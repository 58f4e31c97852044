/*
 * Lets package time refer to app.session.ServerClock as TimeUtils.
 */
package time

typealias TimeUtils = app.session.ServerClock
