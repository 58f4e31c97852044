/*
 * Lets package util refer to app.util.DateUtils as TimeUtils.
 */
package util

typealias TimeUtils = app.util.DateUtils
