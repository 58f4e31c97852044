/*
 * Names TextCounterUpdateListener as CounterUpdateListener for callers in the counter package.
 */
package counter

typealias CounterUpdateListener = com.b.w.mob.ui.home.normal.TextCounterUpdateListener
