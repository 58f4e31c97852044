/*
 * Event type with no fields, taken by RecallEventHandler.handleShow.
 */
package app.event

class ShowEvent
