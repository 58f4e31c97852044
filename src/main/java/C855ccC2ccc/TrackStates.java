/*
 * Empty final class; it carries no state and exposes no methods.
 */
package C855ccC2ccc;

public final class TrackStates {}
