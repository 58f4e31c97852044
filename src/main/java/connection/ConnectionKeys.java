/*
 * Declares an empty final class that stores and computes nothing.
 */
package connection;

public final class ConnectionKeys {}
