/*
 * Empty update event type, the argument type of RecallEventHandler.onUpdate.
 */
package app.event

class Update
