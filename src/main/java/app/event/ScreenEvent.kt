/*
 * Marker event without data; instances differ only by identity.
 */
package app.event

class ScreenEvent
