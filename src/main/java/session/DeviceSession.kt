/*
 * DeviceSession is AppSession itself, sharing its single instance and state.
 */
package session

typealias DeviceSession = AppSession
