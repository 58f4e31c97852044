/*
 * An empty final class that declares no members.
 */
package release;

public final class ReleaseKeys {}
