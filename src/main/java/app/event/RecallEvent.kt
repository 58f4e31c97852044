/*
 * Empty marker class for the recall event, with no state of its own.
 */
package app.event

class RecallEvent
