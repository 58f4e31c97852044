/*
 * Declares a final class whose body holds no members.
 */
package app.ads.cache;

public final class CacheKeys {}
