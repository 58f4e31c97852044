/*
 * Holds one nullable, read-only String; a plain class, so equality is identity.
 */
package app.event

class TextEvent(val dataString: String?)
