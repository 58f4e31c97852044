/*
 * Marker event without fields; its type alone tells handlers that it occurred.
 */
package app.event

class BackgroundEvent
