/*
 * Declares an empty final class with no members of any kind.
 */
package C2577Ceeeee;

public final class MapKeys {}
