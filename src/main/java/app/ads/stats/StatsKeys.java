/*
 * Declares a final class whose body is empty of members.
 */
package app.ads.stats;

public final class StatsKeys {}
