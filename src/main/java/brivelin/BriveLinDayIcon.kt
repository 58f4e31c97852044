/*
 * Holds a pair of resource ids, one for an icon and one for text.
 */
package brivelin

data class BriveLinDayIcon(val iconRes: Int, val textRes: Int)
