/*
 * ServerClock in package session is app.session.ServerClock, the same type.
 */
package session

typealias ServerClock = app.session.ServerClock
