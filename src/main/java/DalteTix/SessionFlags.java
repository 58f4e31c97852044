/*
 * Declares an empty final class with no fields or methods.
 */
package DalteTix;

public final class SessionFlags {}
