/*
 * Final class with an empty body; it defines no members at all.
 */
package DalteTix;

public final class SessionStates {}
