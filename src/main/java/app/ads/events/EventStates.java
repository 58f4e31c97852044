/*
 * Empty final class that declares nothing callable or stored.
 */
package app.ads.events;

public final class EventStates {}
