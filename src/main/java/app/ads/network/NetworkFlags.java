/*
 * Declares an empty final class with no members of any kind.
 */
package app.ads.network;

public final class NetworkFlags {}
