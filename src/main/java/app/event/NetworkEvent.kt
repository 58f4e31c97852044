/*
 * Event class with no fields; RecallEventHandler.handleNetwork takes it, and its body is empty.
 */
package app.event

class NetworkEvent
