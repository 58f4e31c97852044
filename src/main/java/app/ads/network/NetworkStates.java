/*
 * Final class with an empty body; it holds nothing at all.
 */
package app.ads.network;

public final class NetworkStates {}
