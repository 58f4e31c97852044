/*
 * ActivityMonitor is another name for ActivityTracker in the lifecycle package.
 */
package lifecycle

typealias ActivityMonitor = ActivityTracker
