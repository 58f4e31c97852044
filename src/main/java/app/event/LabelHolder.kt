/*
 * Carries one nullable String, fixed when the instance is built, and nothing else.
 */
package app.event

class LabelHolder(val dataString: String?)
