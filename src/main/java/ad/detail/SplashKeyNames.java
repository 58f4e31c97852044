/*
 * Declares an empty final class with no members or behavior.
 */
package ad.detail;

public final class SplashKeyNames {}
