/*
 * Names CalendarHelper Calendar here; a file that explicitly imports java.util.Calendar gets that
 * type instead.
 */
package calendar

typealias Calendar = CalendarHelper
