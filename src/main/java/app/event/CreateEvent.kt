/*
 * Empty event type, passed to onCommand through handleCreate in RecallEventHandler.
 */
package app.event

class CreateEvent
