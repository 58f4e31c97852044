/*
 * Event class with no fields; RecallEventHandler.onReset takes it as its argument.
 */
package app.event

class Reset
