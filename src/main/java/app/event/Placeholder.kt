/*
 * Declares no members, so each instance is told apart only by type and identity.
 */
package app.event

class Placeholder
