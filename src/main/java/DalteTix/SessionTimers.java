/*
 * An empty final class that stores nothing and exposes nothing.
 */
package DalteTix;

public final class SessionTimers {}
